/*
 * Serves as the mutation response root holding the trackStackProgressUpdatedEvent result; toString
 * labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class TrackStackProgressUpdatedData(
  val trackStackProgressUpdatedEvent: TrackStackProgressUpdatedEvent
) : Mutation.Data {
  override fun toString(): String = "Data(trackStackProgressUpdatedEvent=$trackStackProgressUpdatedEvent)"
}
