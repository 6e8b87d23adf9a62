/*
 * Maps the FREE and PREMIUM plan values to Java constants, each carrying its raw string, and
 * describes them to Apollo as the GraphQL enum AccountPlanType.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum AccountPlanType {
  FREE("FREE"),

  PREMIUM("PREMIUM"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  AccountPlanType(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final AccountPlanTypeCompanion Companion = new AccountPlanTypeCompanion();

  /**
   * Lists only FREE and PREMIUM, leaving out UNKNOWN__, so the descriptor has two values while the
   * enum has three constants.
   */
  @NotNull
  public static final EnumType type = new EnumType("AccountPlanType", CollectionsKt.listOf(new String[]{"FREE", "PREMIUM"}));

  @NotNull
  private static final EnumEntries<AccountPlanType> $ENTRIES = EnumEntriesKt.enumEntries(AccountPlanType.values());

  @NotNull
  public static EnumEntries<AccountPlanType> getEntries() {
    return $ENTRIES;
  }
}
