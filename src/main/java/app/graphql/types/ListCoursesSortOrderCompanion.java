package app.graphql.types;

/**
 * Declares no members. ListCoursesSortOrder.Companion holds its single shared instance.
 */
public final class ListCoursesSortOrderCompanion {
}
