/*
 * Enumerates six cognitive levels, REMEMBER through CREATE, plus UNKNOWN__, and pairs them with an
 * Apollo EnumType describing the GraphQL enum CognitiveLevel.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum CognitiveLevel {
  REMEMBER("REMEMBER"),

  UNDERSTAND("UNDERSTAND"),

  APPLY("APPLY"),

  ANALYZE("ANALYZE"),

  EVALUATE("EVALUATE"),

  CREATE("CREATE"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  CognitiveLevel(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final CognitiveLevelCompanion Companion = new CognitiveLevelCompanion();

  /**
   * Six values in the same order as the constants; UNKNOWN__ is omitted, so getEntries() returns
   * seven entries while this descriptor lists six.
   */
  @NotNull
  public static final EnumType type = new EnumType("CognitiveLevel", CollectionsKt.listOf(new String[]{"REMEMBER", "UNDERSTAND", "APPLY", "ANALYZE", "EVALUATE", "CREATE"}));

  @NotNull
  private static final EnumEntries<CognitiveLevel> $ENTRIES = EnumEntriesKt.enumEntries(CognitiveLevel.values());

  /**
   * Returns the entries cached from values() when the class loads.
   */
  @NotNull
  public static EnumEntries<CognitiveLevel> getEntries() {
    return $ENTRIES;
  }
}
