/*
 * Mirrors the GraphQL enum ContentType. Each constant's rawValue equals its name, and type lists
 * the five known values but not UNKNOWN__.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum ContentType2 {
   OVERVIEW_VIDEO("OVERVIEW_VIDEO"),
   SUMMARY_SECTION("SUMMARY_SECTION"),
   SOLUTION_STEP("SOLUTION_STEP"),
   FLASHCARD("FLASHCARD"),
   QUESTION("QUESTION"),
   UNKNOWN__("UNKNOWN__");

   /**
    * Computed once at class load, so getEntries hands back this same object each time.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final ContentTypeCompanion Companion = new ContentTypeCompanion();
   @NotNull
   public static final EnumType type = new EnumType("ContentType",
         CollectionsKt.listOf(new String[]{"OVERVIEW_VIDEO", "SUMMARY_SECTION", "SOLUTION_STEP", "FLASHCARD", "QUESTION"}));
   @NotNull
   private final String rawValue;

   ContentType2(String rawValue) {
      this.rawValue = rawValue;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getRawValue() {
      // For example, SOLUTION_STEP returns "SOLUTION_STEP", and UNKNOWN__ returns "UNKNOWN__" even
      // though type omits it.
      return this.rawValue;
   }
}
