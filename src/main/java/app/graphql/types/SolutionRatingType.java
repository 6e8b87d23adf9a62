/*
 * Mirrors the GraphQL enum SolutionRatingType with three ratings, GREAT, GOOD and CONFUSED, plus
 * UNKNOWN__, which type leaves out.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum SolutionRatingType {
   GREAT("GREAT"),
   GOOD("GOOD"),
   CONFUSED("CONFUSED"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final UnusedPlaceholder Companion = new UnusedPlaceholder();
   /**
    * This field is private, so code outside the enum reaches it through access$getType$cp.
    */
   @NotNull
   private static final EnumType type = new EnumType("SolutionRatingType",
         CollectionsKt.listOf(new String[]{"GREAT", "GOOD", "CONFUSED"}));
   @NotNull
   private final String rawValue;

   SolutionRatingType(String rawValue) {
      this.rawValue = rawValue;
   }

   /**
    * Returns the single EnumType instance built at class load.
    */
   public static final EnumType access$getType$cp() {
      return type;
   }

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   @NotNull
   public final String getRawValue() {
      // For example, CONFUSED returns "CONFUSED".
      return this.rawValue;
   }
}
