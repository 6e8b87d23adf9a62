/*
 * Input holding one course URN, passed as a plain string with no format check.
 */
package app.graphql.types

public data class AddToLibraryInput(
    public val courseUrn: String
)
