/*
 * Enumerates six study goals, LEARN_CORE_CONCEPTS through CRAM_FOR_EXAM, plus UNKNOWN__, each
 * carrying a raw string equal to its name, with a private Apollo EnumType exposed through a static
 * accessor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum StudyGoalType {
  LEARN_CORE_CONCEPTS("LEARN_CORE_CONCEPTS"),

  REMEMBER_KEY_TERMS("REMEMBER_KEY_TERMS"),

  TEST_MY_KNOWLEDGE("TEST_MY_KNOWLEDGE"),

  DIVE_DEEPER("DIVE_DEEPER"),

  STUDY_MORE("STUDY_MORE"),

  CRAM_FOR_EXAM("CRAM_FOR_EXAM"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  StudyGoalType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final StudyGoalTypeCompanion Companion = new StudyGoalTypeCompanion();

  /**
   * Holds the six goal names in declaration order without UNKNOWN__; it is private, so outside
   * code uses access$getType$cp.
   */
  @NotNull
  private static final EnumType type = new EnumType("StudyGoalType", CollectionsKt.listOf(new String[]{"LEARN_CORE_CONCEPTS", "REMEMBER_KEY_TERMS", "TEST_MY_KNOWLEDGE", "DIVE_DEEPER", "STUDY_MORE", "CRAM_FOR_EXAM"}));

  @NotNull
  private static final EnumEntries<StudyGoalType> $ENTRIES = EnumEntriesKt.enumEntries(StudyGoalType.values());

  /**
   * Returns the private descriptor, the same instance on every call.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  /**
   * Returns entries built once from values(), seven constants including UNKNOWN__.
   */
  @NotNull
  public static EnumEntries<StudyGoalType> getEntries() {
    return $ENTRIES;
  }
}
