/*
 * Holds only the __typename field of its GraphQL response object.
 */
package app.graphql

data class ResetExploreProgress(
    val __typename: String,
)
