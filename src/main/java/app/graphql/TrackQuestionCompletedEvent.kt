/*
 * Carries only __typename, so equality compares that one string.
 */
package app.graphql

data class TrackQuestionCompletedEvent(
    val __typename: String
)
