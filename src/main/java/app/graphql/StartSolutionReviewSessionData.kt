package app.graphql

import v6.Mutation

data class StartSolutionReviewSessionData(
    val startSolutionReviewSession: app.graphql.StartSolutionReviewSession,
) : Mutation.Data {
    /**
     * Prints "Data" rather than the class name, wrapping the session result.
     */
    override fun toString(): String = "Data(startSolutionReviewSession=$startSolutionReviewSession)"
}
