/*
 * Mutation response data wrapping the startSolutionReviewSession result; toString prints it as
 * Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class StartSolutionReviewSessionData(
    val startSolutionReviewSession: app.graphql.StartSolutionReviewSession,
) : Mutation.Data {
    override fun toString(): String = "Data(startSolutionReviewSession=$startSolutionReviewSession)"
}
