/*
 * Enumerates four chart sort orders plus UNKNOWN__, each with its raw string, and keeps the Apollo
 * EnumType descriptor private behind a static accessor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ListChartSortOrder {
  HIGHEST("HIGHEST"),

  LOWEST("LOWEST"),

  LATEST("LATEST"),

  OLDEST("OLDEST"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  ListChartSortOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final ListChartSortOrderCompanion Companion = new ListChartSortOrderCompanion();

  /**
   * Lists HIGHEST, LOWEST, LATEST and OLDEST but not UNKNOWN__; code outside the enum reads it
   * through access$getType$cp.
   */
  @NotNull
  private static final EnumType type = new EnumType("ListChartSortOrder", CollectionsKt.listOf(new String[]{"HIGHEST", "LOWEST", "LATEST", "OLDEST"}));

  @NotNull
  private static final EnumEntries<ListChartSortOrder> $ENTRIES = EnumEntriesKt.enumEntries(ListChartSortOrder.values());

  /**
   * Hands out the private descriptor; callers get the same instance each time.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  @NotNull
  public static EnumEntries<ListChartSortOrder> getEntries() {
    return $ENTRIES;
  }
}
