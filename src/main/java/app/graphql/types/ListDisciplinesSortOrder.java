/*
 * Mirrors the GraphQL enum ListDisciplinesSortOrder with four sort keys, by creation time or name
 * in either direction, plus UNKNOWN__. Each rawValue equals the constant's name, and type leaves
 * UNKNOWN__ out.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum ListDisciplinesSortOrder {
   CREATED_AT_ASC("CREATED_AT_ASC"),
   CREATED_AT_DESC("CREATED_AT_DESC"),
   NAME_ASC("NAME_ASC"),
   NAME_DESC("NAME_DESC"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final ListDisciplinesSortOrderCompanion Companion = new ListDisciplinesSortOrderCompanion();
   /**
    * This field is private, so code outside the enum reaches it only through access$getType$cp.
    */
   @NotNull
   private static final EnumType type = new EnumType("ListDisciplinesSortOrder",
         CollectionsKt.listOf(new String[]{"CREATED_AT_ASC", "CREATED_AT_DESC", "NAME_ASC", "NAME_DESC"}));
   @NotNull
   private final String rawValue;

   ListDisciplinesSortOrder(String rawValue) {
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
      // For example, NAME_DESC returns "NAME_DESC".
      return this.rawValue;
   }
}
