/*
 * Enumerates four course sort orders, by creation time or title in either direction, plus
 * UNKNOWN__, with a private Apollo EnumType exposed through a static accessor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ListCoursesSortOrder {
  CREATED_AT_ASC("CREATED_AT_ASC"),

  CREATED_AT_DESC("CREATED_AT_DESC"),

  TITLE_ASC("TITLE_ASC"),

  TITLE_DESC("TITLE_DESC"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  ListCoursesSortOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final ListCoursesSortOrderCompanion Companion = new ListCoursesSortOrderCompanion();

  /**
   * Same four names as the constants, in order, without UNKNOWN__; a constant added above must
   * also be added here to reach the descriptor.
   */
  @NotNull
  private static final EnumType type = new EnumType("ListCoursesSortOrder", CollectionsKt.listOf(new String[]{"CREATED_AT_ASC", "CREATED_AT_DESC", "TITLE_ASC", "TITLE_DESC"}));

  @NotNull
  private static final EnumEntries<ListCoursesSortOrder> $ENTRIES = EnumEntriesKt.enumEntries(ListCoursesSortOrder.values());

  /**
   * Returns the private descriptor to code outside the enum.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  @NotNull
  public static EnumEntries<ListCoursesSortOrder> getEntries() {
    return $ENTRIES;
  }
}
