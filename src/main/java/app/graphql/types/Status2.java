/*
 * Enumerates seven status values, DRAFT through PUBLISHED, plus UNKNOWN__, each with a raw string,
 * and a public Apollo EnumType named Status.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Status2 {
  DRAFT("DRAFT"),

  COMPLETE("COMPLETE"),

  PENDING_REVIEW("PENDING_REVIEW"),

  IN_REVIEW("IN_REVIEW"),

  APPROVED("APPROVED"),

  REJECTED("REJECTED"),

  PUBLISHED("PUBLISHED"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  Status2(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final StatusCompanion Companion = new StatusCompanion();

  /**
   * The GraphQL name is Status, not Status2; it lists the seven values in declaration order and
   * omits UNKNOWN__.
   */
  @NotNull
  public static final EnumType type = new EnumType("Status", CollectionsKt.listOf(new String[]{"DRAFT", "COMPLETE", "PENDING_REVIEW", "IN_REVIEW", "APPROVED", "REJECTED", "PUBLISHED"}));

  @NotNull
  private static final EnumEntries<Status2> $ENTRIES = EnumEntriesKt.enumEntries(Status2.values());

  /**
   * Returns cached entries, eight constants including UNKNOWN__.
   */
  @NotNull
  public static EnumEntries<Status2> getEntries() {
    return $ENTRIES;
  }
}
