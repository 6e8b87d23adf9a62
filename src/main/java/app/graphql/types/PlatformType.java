/*
 * Enumerates WEB, IOS and ANDROID plus UNKNOWN__, each holding a raw string equal to its name,
 * with a private Apollo EnumType read through a static accessor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum PlatformType {
  WEB("WEB"),

  IOS("IOS"),

  ANDROID("ANDROID"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  PlatformType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final PlatformTypeCompanion Companion = new PlatformTypeCompanion();

  /**
   * Three platform names; UNKNOWN__ is not described to Apollo.
   */
  @NotNull
  private static final EnumType type = new EnumType("PlatformType", CollectionsKt.listOf(new String[]{"WEB", "IOS", "ANDROID"}));

  @NotNull
  private static final EnumEntries<PlatformType> $ENTRIES = EnumEntriesKt.enumEntries(PlatformType.values());

  /**
   * Lets code outside the enum read the private descriptor.
   */
  public static final EnumType access$getType$cp() {
    return type;
  }

  @NotNull
  public static EnumEntries<PlatformType> getEntries() {
    return $ENTRIES;
  }
}
