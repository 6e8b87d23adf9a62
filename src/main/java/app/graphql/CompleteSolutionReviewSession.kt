/*
 * Mutation result object that carries only its GraphQL type name.
 */
package app.graphql

data class CompleteSolutionReviewSession(
    val __typename: String,
)
