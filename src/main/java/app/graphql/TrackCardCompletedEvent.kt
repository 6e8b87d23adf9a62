/*
 * Holds only the __typename field of this result object.
 */
package app.graphql

data class TrackCardCompletedEvent(
  val __typename: String
)
