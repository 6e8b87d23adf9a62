/*
 * Holds only a __typename string, with default data-class toString and equality.
 */
package app.graphql

data class ResetAllProgress(
    val __typename: String,
)
