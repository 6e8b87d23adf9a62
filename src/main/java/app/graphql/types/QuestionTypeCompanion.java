package app.graphql.types;

/**
 * Declares no members. QuestionType.Companion holds its single shared instance.
 */
public final class QuestionTypeCompanion {
}
