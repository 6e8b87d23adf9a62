/*
 * Mirrors the GraphQL enum TextSizeType with six sizes, from EXTRA_SMALL up to EXTRA_EXTRA_LARGE,
 * plus UNKNOWN__. Each rawValue equals the constant's name, and type leaves UNKNOWN__ out.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum TextSizeType {
   EXTRA_SMALL("EXTRA_SMALL"),
   SMALL("SMALL"),
   MEDIUM("MEDIUM"),
   LARGE("LARGE"),
   EXTRA_LARGE("EXTRA_LARGE"),
   EXTRA_EXTRA_LARGE("EXTRA_EXTRA_LARGE"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Computed once at class load, so getEntries hands back this same object each time.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final TextSizeTypeCompanion Companion = new TextSizeTypeCompanion();
   @NotNull
   public static final EnumType type = new EnumType("TextSizeType",
         CollectionsKt.listOf(new String[]{"EXTRA_SMALL", "SMALL", "MEDIUM", "LARGE", "EXTRA_LARGE", "EXTRA_EXTRA_LARGE"}));
   @NotNull
   private final String rawValue;

   TextSizeType(String rawValue) {
      this.rawValue = rawValue;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getRawValue() {
      // For example, MEDIUM returns "MEDIUM".
      return this.rawValue;
   }
}
