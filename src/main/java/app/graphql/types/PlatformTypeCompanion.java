package app.graphql.types;

/**
 * Declares no members. PlatformType.Companion holds its single shared instance.
 */
public final class PlatformTypeCompanion {
}
