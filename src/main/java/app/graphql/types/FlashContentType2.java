/*
 * Mirrors the GraphQL enum FlashContentType with TEXT, IMAGE and VIDEO, plus UNKNOWN__. Each
 * rawValue equals the constant's name, and type leaves UNKNOWN__ out.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum FlashContentType2 {
   TEXT("TEXT"),
   IMAGE("IMAGE"),
   VIDEO("VIDEO"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Computed once at class load, so getEntries hands back this same object each time.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final FlashContentTypeCompanion Companion = new FlashContentTypeCompanion();
   @NotNull
   public static final EnumType type = new EnumType("FlashContentType",
         CollectionsKt.listOf(new String[]{"TEXT", "IMAGE", "VIDEO"}));
   @NotNull
   private final String rawValue;

   FlashContentType2(String rawValue) {
      this.rawValue = rawValue;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getRawValue() {
      // For example, IMAGE returns "IMAGE".
      return this.rawValue;
   }
}
