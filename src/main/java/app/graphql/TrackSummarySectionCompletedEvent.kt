/*
 * Holds only __typename, so two instances are equal exactly when their typenames match.
 */
package app.graphql

data class TrackSummarySectionCompletedEvent(
    val __typename: String
)
