/*
 * Enumerates six question formats, from MULTIPLE_CHOICE to ESSAY, plus UNKNOWN__, each with a raw
 * string equal to its name, and a public Apollo EnumType for QuestionType.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum QuestionType {
  MULTIPLE_CHOICE("MULTIPLE_CHOICE"),

  TRUE_FALSE("TRUE_FALSE"),

  FILL_IN_THE_BLANK("FILL_IN_THE_BLANK"),

  MATCHING("MATCHING"),

  SHORT_ANSWER("SHORT_ANSWER"),

  ESSAY("ESSAY"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  QuestionType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Returns the string given at construction, identical to the constant name for each value here.
   */
  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final QuestionTypeCompanion Companion = new QuestionTypeCompanion();

  /**
   * Six names in declaration order; UNKNOWN__ is left out, so a constant added above needs a
   * matching entry here to be described.
   */
  @NotNull
  public static final EnumType type = new EnumType("QuestionType", CollectionsKt.listOf(new String[]{"MULTIPLE_CHOICE", "TRUE_FALSE", "FILL_IN_THE_BLANK", "MATCHING", "SHORT_ANSWER", "ESSAY"}));

  @NotNull
  private static final EnumEntries<QuestionType> $ENTRIES = EnumEntriesKt.enumEntries(QuestionType.values());

  @NotNull
  public static EnumEntries<QuestionType> getEntries() {
    return $ENTRIES;
  }
}
