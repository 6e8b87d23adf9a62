/*
 * Mutation response data wrapping the completeSolutionReviewSession result; toString prints it as
 * Data, without the class name.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class CompleteSolutionReviewSessionData(
    val completeSolutionReviewSession: app.graphql.CompleteSolutionReviewSession,
) : Mutation.Data {
    override fun toString(): String = "Data(completeSolutionReviewSession=$completeSolutionReviewSession)"
}
