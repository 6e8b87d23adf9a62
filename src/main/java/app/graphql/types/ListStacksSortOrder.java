/*
 * Mirrors the GraphQL enum ListStacksSortOrder with four sort keys, by creation time or title in
 * either direction, plus UNKNOWN__. Each rawValue equals the constant's name, and type leaves
 * UNKNOWN__ out.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo3.api.EnumType;

public enum ListStacksSortOrder {
   CREATED_AT_ASC("CREATED_AT_ASC"),
   CREATED_AT_DESC("CREATED_AT_DESC"),
   TITLE_ASC("TITLE_ASC"),
   TITLE_DESC("TITLE_DESC"),
   UNKNOWN__("UNKNOWN__");

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final ListStacksSortOrderCompanion Companion = new ListStacksSortOrderCompanion();
   /**
    * This field is private, so code outside the enum reaches it only through access$getType$cp.
    */
   @NotNull
   private static final EnumType type = new EnumType("ListStacksSortOrder",
         CollectionsKt.listOf(new String[]{"CREATED_AT_ASC", "CREATED_AT_DESC", "TITLE_ASC", "TITLE_DESC"}));
   @NotNull
   private final String rawValue;

   ListStacksSortOrder(String rawValue) {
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
      // For example, TITLE_ASC returns "TITLE_ASC".
      return this.rawValue;
   }
}
