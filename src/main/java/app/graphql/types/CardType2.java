/*
 * Mirrors the GraphQL enum CardType. Each constant's rawValue equals its name, and type lists the
 * five known values but not UNKNOWN__.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum CardType2 {
   OVERVIEW("OVERVIEW"),
   SUMMARY("SUMMARY"),
   SOLUTION("SOLUTION"),
   QUIZ("QUIZ"),
   FLASH("FLASH"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Computed once at class load, so getEntries hands back this same object each time.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final CardType2Companion Companion = new CardType2Companion();
   @NotNull
   public static final EnumType type = new EnumType("CardType",
         CollectionsKt.listOf(new String[]{"OVERVIEW", "SUMMARY", "SOLUTION", "QUIZ", "FLASH"}));
   @NotNull
   private final String rawValue;

   CardType2(String rawValue) {
      this.rawValue = rawValue;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getRawValue() {
      // For example, QUIZ returns "QUIZ".
      return this.rawValue;
   }
}
