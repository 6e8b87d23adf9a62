/*
 * Enumerates LIGHT, DARK and SYSTEM theme values plus UNKNOWN__, each with its raw string, and an
 * Apollo EnumType for DeviceThemeType.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum DeviceThemeType {
  LIGHT("LIGHT"),

  DARK("DARK"),

  SYSTEM("SYSTEM"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  DeviceThemeType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  /**
   * Holds an instance of DeviceThemeTypeCompanion, a class with no members.
   */
  @NotNull
  public static final DeviceThemeTypeCompanion Companion = new DeviceThemeTypeCompanion();

  /**
   * Describes three values in declaration order; UNKNOWN__ is not listed, so getEntries() yields
   * four constants against three here.
   */
  @NotNull
  public static final EnumType type = new EnumType("DeviceThemeType", CollectionsKt.listOf(new String[]{"LIGHT", "DARK", "SYSTEM"}));

  @NotNull
  private static final EnumEntries<DeviceThemeType> $ENTRIES = EnumEntriesKt.enumEntries(DeviceThemeType.values());

  @NotNull
  public static EnumEntries<DeviceThemeType> getEntries() {
    return $ENTRIES;
  }
}
