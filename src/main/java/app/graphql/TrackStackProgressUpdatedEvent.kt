/*
 * Event result that carries only its GraphQL type name and no other fields.
 */
package app.graphql

data class TrackStackProgressUpdatedEvent(
  val __typename: String,
)
