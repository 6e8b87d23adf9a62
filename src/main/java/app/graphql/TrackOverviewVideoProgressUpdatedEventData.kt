package app.graphql

import com.apollographql.apollo3.api.Mutation


/**
 * Wraps the trackOverviewVideoProgressUpdatedEvent result, a TrackOverviewProgressEvent, as Apollo
 * mutation data using data-class equality.
 */
data class TrackOverviewVideoProgressUpdatedEventData(
  val trackOverviewVideoProgressUpdatedEvent: TrackOverviewProgressEvent,
) : Mutation.Data {
  override fun toString(): String =
      "Data(trackOverviewVideoProgressUpdatedEvent=$trackOverviewVideoProgressUpdatedEvent)"
}
