package app.graphql.types;

/**
 * Declares no members. AccountPlanType.Companion holds its single shared instance.
 */
public final class AccountPlanTypeCompanion {
}
