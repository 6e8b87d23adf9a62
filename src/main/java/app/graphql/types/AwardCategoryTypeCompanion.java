package app.graphql.types;

/**
 * Declares no members. AwardCategoryType.Companion holds its single shared instance.
 */
public final class AwardCategoryTypeCompanion {
}
