/*
 * Holds the single STUDENT account value plus UNKNOWN__, each with a raw string equal to its name,
 * and an Apollo EnumType descriptor for AccountType.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum AccountType {
  STUDENT("STUDENT"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  AccountType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final AccountTypeCompanion Companion = new AccountTypeCompanion();

  /**
   * Built from a one-item list, so UNKNOWN__ is not among the described values; a constant added
   * above must also be added here.
   */
  @NotNull
  public static final EnumType type = new EnumType("AccountType", CollectionsKt.listOf("STUDENT"));

  @NotNull
  private static final EnumEntries<AccountType> $ENTRIES = EnumEntriesKt.enumEntries(AccountType.values());

  @NotNull
  public static EnumEntries<AccountType> getEntries() {
    return $ENTRIES;
  }
}
