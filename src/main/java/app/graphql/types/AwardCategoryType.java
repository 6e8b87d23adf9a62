/*
 * Enumerates four award categories plus UNKNOWN__, each holding a raw string equal to its name,
 * with an Apollo EnumType descriptor for the schema.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum AwardCategoryType {
  PROFILE("PROFILE"),

  STREAKS("STREAKS"),

  LEARN("LEARN"),

  QUIZ("QUIZ"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  AwardCategoryType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final AwardCategoryTypeCompanion Companion = new AwardCategoryTypeCompanion();

  /**
   * Lists the four schema values in declaration order without UNKNOWN__, so a new constant must be
   * added here too before the descriptor includes it.
   */
  @NotNull
  public static final EnumType type = new EnumType("AwardCategoryType", CollectionsKt.listOf(new String[]{"PROFILE", "STREAKS", "LEARN", "QUIZ"}));

  @NotNull
  private static final EnumEntries<AwardCategoryType> $ENTRIES = EnumEntriesKt.enumEntries(AwardCategoryType.values());

  @NotNull
  public static EnumEntries<AwardCategoryType> getEntries() {
    return $ENTRIES;
  }
}
