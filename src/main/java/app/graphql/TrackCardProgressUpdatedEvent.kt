/*
 * Payload of the card progress event, reduced to its __typename alone.
 */
package app.graphql

public data class TrackCardProgressUpdatedEvent(
  public val __typename: String,
)
