/*
 * Declares no fields or methods, so only the default constructor is available.
 */
package app.graphql.types;

public final class ListDisciplinesSortOrderCompanion {
}
