/*
 * Enumerates EASY, MEDIUM and HARD plus UNKNOWN__, each carrying a raw string equal to its name,
 * with an Apollo EnumType for DifficultyLevel.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum DifficultyLevel {
  EASY("EASY"),

  MEDIUM("MEDIUM"),

  HARD("HARD"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  DifficultyLevel(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final DifficultyLevelCompanion Companion = new DifficultyLevelCompanion();

  /**
   * Three schema values in declaration order; UNKNOWN__ stays out, so the enum has four constants
   * while the descriptor has three.
   */
  @NotNull
  public static final EnumType type = new EnumType("DifficultyLevel", CollectionsKt.listOf(new String[]{"EASY", "MEDIUM", "HARD"}));

  @NotNull
  private static final EnumEntries<DifficultyLevel> $ENTRIES = EnumEntriesKt.enumEntries(DifficultyLevel.values());

  @NotNull
  public static EnumEntries<DifficultyLevel> getEntries() {
    return $ENTRIES;
  }
}
