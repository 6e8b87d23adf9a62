/*
 * Enumerates four subject sort orders, by creation time or name ascending or descending, plus
 * UNKNOWN__, with a private Apollo EnumType behind a static accessor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ListSubjectsSortOrder {
  CREATED_AT_ASC("CREATED_AT_ASC"),

  CREATED_AT_DESC("CREATED_AT_DESC"),

  NAME_ASC("NAME_ASC"),

  NAME_DESC("NAME_DESC"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  ListSubjectsSortOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final CardTypeCompanion Companion = new CardTypeCompanion();

  /**
   * Lists the four sort names, not UNKNOWN__; outside code reads it through access$getType$cp.
   */
  @NotNull
  private static final EnumType type = new EnumType("ListSubjectsSortOrder", CollectionsKt.listOf(new String[]{"CREATED_AT_ASC", "CREATED_AT_DESC", "NAME_ASC", "NAME_DESC"}));

  @NotNull
  private static final EnumEntries<ListSubjectsSortOrder> $ENTRIES = EnumEntriesKt.enumEntries(ListSubjectsSortOrder.values());

  public static final EnumType access$getType$cp() {
    return type;
  }

  /**
   * Returns the entries cached at class load, five constants including UNKNOWN__.
   */
  @NotNull
  public static EnumEntries<ListSubjectsSortOrder> getEntries() {
    return $ENTRIES;
  }
}
