package app.graphql.types;

/**
 * Declares no members. ContentType2.Companion holds its single shared instance.
 */
public final class ContentTypeCompanion {
}
