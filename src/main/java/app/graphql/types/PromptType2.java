/*
 * Enumerates TEXT, IMAGE and VIDEO prompt kinds plus UNKNOWN__, with raw strings and a public
 * Apollo EnumType.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum PromptType2 {
  TEXT("TEXT"),

  IMAGE("IMAGE"),

  VIDEO("VIDEO"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  PromptType2(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final PromptTypeCompanion Companion = new PromptTypeCompanion();

  /**
   * Registered under the GraphQL name PromptType rather than the Java name PromptType2, and lists
   * three values without UNKNOWN__.
   */
  @NotNull
  public static final EnumType type = new EnumType("PromptType", CollectionsKt.listOf(new String[]{"TEXT", "IMAGE", "VIDEO"}));

  @NotNull
  private static final EnumEntries<PromptType2> $ENTRIES = EnumEntriesKt.enumEntries(PromptType2.values());

  /**
   * Returns entries built once from values(), four including UNKNOWN__.
   */
  @NotNull
  public static EnumEntries<PromptType2> getEntries() {
    return $ENTRIES;
  }
}
