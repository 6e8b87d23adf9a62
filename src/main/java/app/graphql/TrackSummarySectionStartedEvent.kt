/*
 * Holds only the typename returned for the event, with no other fields.
 */
package app.graphql

data class TrackSummarySectionStartedEvent(
  val __typename: String,
)
