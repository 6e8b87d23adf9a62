package app.graphql.types;

/**
 * Declares no members. AccountType.Companion holds its single shared instance.
 */
public final class AccountTypeCompanion {
}
