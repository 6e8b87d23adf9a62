package app.graphql.types;

/**
 * Declares no members. DifficultyLevel.Companion holds its single shared instance.
 */
public final class DifficultyLevelCompanion {
}
