/*
 * This reply type has only __typename, so it carries no event data.
 */
package app.graphql

data class TrackSummarySectionProgressUpdatedEvent(
    val __typename: String,
)
