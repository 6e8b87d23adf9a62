/*
 * Enumerates five roles, SUPER_ADMIN to LEARNER, plus UNKNOWN__, with raw strings and a public
 * Apollo EnumType describing the GraphQL enum Role.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Role {
  SUPER_ADMIN("SUPER_ADMIN"),

  ADMIN("ADMIN"),

  EDITOR("EDITOR"),

  EDITOR_LITE("EDITOR_LITE"),

  LEARNER("LEARNER"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  Role(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final RoleCompanion Companion = new RoleCompanion();

  /**
   * Five role names in the same order as the constants, without UNKNOWN__.
   */
  @NotNull
  public static final EnumType type = new EnumType("Role", CollectionsKt.listOf(new String[]{"SUPER_ADMIN", "ADMIN", "EDITOR", "EDITOR_LITE", "LEARNER"}));

  @NotNull
  private static final EnumEntries<Role> $ENTRIES = EnumEntriesKt.enumEntries(Role.values());

  /**
   * Returns entries cached from values() at class load: six constants including UNKNOWN__.
   */
  @NotNull
  public static EnumEntries<Role> getEntries() {
    return $ENTRIES;
  }
}
