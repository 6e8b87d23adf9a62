/*
 * Holds a solutionReviewSessionId with its __typename and uses the default data class toString.
 */
package app.graphql

data class StartSolutionReviewSession (
    val __typename: String,
    val solutionReviewSessionId: String
)
