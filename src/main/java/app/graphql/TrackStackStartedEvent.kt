/*
 * Holds only the GraphQL __typename for this event's result.
 */
package app.graphql

data class TrackStackStartedEvent(
    val __typename: String,
)
