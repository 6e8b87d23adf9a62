/*
 * Carries only the typename of a returned progress-update event.
 */
package app.graphql

data class TrackOverviewProgressEvent(
  val __typename: String
) {
  override fun toString(): String =
      "TrackOverviewVideoProgressUpdatedEvent(__typename=$__typename)"
}
