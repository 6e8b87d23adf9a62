package app.graphql.types;

/**
 * Declares no members. AwardType2.Companion holds its single shared instance.
 */
public final class AwardType2Companion {
}
