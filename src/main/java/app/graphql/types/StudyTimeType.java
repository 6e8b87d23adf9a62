/*
 * Enumerates six study-time choices, WHEN_I_WAKE_UP through ON_THE_WEEKENDS, plus UNKNOWN__, each
 * with its raw string, and a private Apollo EnumType read through a static accessor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum StudyTimeType {
  WHEN_I_WAKE_UP("WHEN_I_WAKE_UP"),

  BEFORE_CLASS("BEFORE_CLASS"),

  AFTER_CLASS("AFTER_CLASS"),

  LATE_AT_NIGHT("LATE_AT_NIGHT"),

  EVERY_DAY("EVERY_DAY"),

  ON_THE_WEEKENDS("ON_THE_WEEKENDS"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  StudyTimeType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final StudyTimeTypeCompanion Companion = new StudyTimeTypeCompanion();

  /**
   * Lists the six time names in order and leaves out UNKNOWN__, so the descriptor describes six
   * values while getEntries() yields seven.
   */
  @NotNull
  private static final EnumType type = new EnumType("StudyTimeType", CollectionsKt.listOf(new String[]{"WHEN_I_WAKE_UP", "BEFORE_CLASS", "AFTER_CLASS", "LATE_AT_NIGHT", "EVERY_DAY", "ON_THE_WEEKENDS"}));

  @NotNull
  private static final EnumEntries<StudyTimeType> $ENTRIES = EnumEntriesKt.enumEntries(StudyTimeType.values());

  /**
   * Gives code outside the enum the private descriptor.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  @NotNull
  public static EnumEntries<StudyTimeType> getEntries() {
    return $ENTRIES;
  }
}
