/*
 * Holds only the __typename field of a response object, nothing else.
 */
package app.graphql

data class TrackOverviewVideoCompletedEvent(
    val __typename: String,
)
