package app.graphql.types;

/**
 * Declares no members. CognitiveLevel.Companion holds its single shared instance.
 */
public final class CognitiveLevelCompanion {
}
