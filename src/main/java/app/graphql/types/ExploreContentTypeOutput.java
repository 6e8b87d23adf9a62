/*
 * Enumerates twenty-one content kinds plus UNKNOWN__, each with a raw string equal to its name.
 * The Apollo EnumType descriptor is private and is handed out by the static accessor
 * access$getType$cp, while getEntries() returns the constants cached at class load.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum ExploreContentTypeOutput {
  ANIMATION_ASSET("ANIMATION_ASSET"),

  CAPTION_ASSET("CAPTION_ASSET"),

  IMAGE_ASSET("IMAGE_ASSET"),

  VIDEO_ASSET("VIDEO_ASSET"),

  BRAND("BRAND"),

  CARD("CARD"),

  CONCEPT("CONCEPT"),

  FLASHCARD("FLASHCARD"),

  OVERVIEW_VIDEO("OVERVIEW_VIDEO"),

  QUESTION("QUESTION"),

  SOLUTION_STEP("SOLUTION_STEP"),

  SUMMARY_SECTION("SUMMARY_SECTION"),

  CONTRIBUTOR("CONTRIBUTOR"),

  COURSE("COURSE"),

  DISCIPLINE("DISCIPLINE"),

  LEARNING_OBJECTIVE("LEARNING_OBJECTIVE"),

  KEYWORD("KEYWORD"),

  SECTION("SECTION"),

  STACK("STACK"),

  SUBJECT("SUBJECT"),

  TITLE("TITLE"),

  /**
   * UNKNOWN__ is the twenty-second constant and the one name missing from the descriptor's list.
   */
  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  ExploreContentTypeOutput(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final ExploreContentTypeOutputCompanion Companion = new ExploreContentTypeOutputCompanion();

  /**
   * Private here, so code outside the enum reads it through access$getType$cp. It lists the same
   * twenty-one names as the constants, in the same order, without UNKNOWN__; a constant added
   * above needs a matching name here.
   */
  @NotNull
  private static final EnumType type = new EnumType("ExploreContentTypeOutput", CollectionsKt.listOf(new String[]{"ANIMATION_ASSET", "CAPTION_ASSET", "IMAGE_ASSET", "VIDEO_ASSET", "BRAND", "CARD", "CONCEPT", "FLASHCARD", "OVERVIEW_VIDEO", "QUESTION", "SOLUTION_STEP", "SUMMARY_SECTION", "CONTRIBUTOR", "COURSE", "DISCIPLINE", "LEARNING_OBJECTIVE", "KEYWORD", "SECTION", "STACK", "SUBJECT", "TITLE"}));

  @NotNull
  private static final EnumEntries<ExploreContentTypeOutput> $ENTRIES = EnumEntriesKt.enumEntries(ExploreContentTypeOutput.values());

  /**
   * Returns the private descriptor so code outside this enum can read it; every call gives the
   * same instance.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  @NotNull
  public static EnumEntries<ExploreContentTypeOutput> getEntries() {
    return $ENTRIES;
  }
}
