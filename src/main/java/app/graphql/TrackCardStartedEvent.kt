/*
 * Card-started event result carrying only its GraphQL type name.
 */
package app.graphql

data class TrackCardStartedEvent(
    val __typename: String,
)
