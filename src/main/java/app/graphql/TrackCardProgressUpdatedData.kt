/*
 * Mutation response root holding the trackCardProgressUpdatedEvent payload, which toString prints
 * as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

public data class TrackCardProgressUpdatedData(
  val trackCardProgressUpdatedEvent: TrackCardProgressUpdatedEvent,
) : Mutation.Data {
  public override fun toString(): String =
      "Data(trackCardProgressUpdatedEvent=$trackCardProgressUpdatedEvent)"
}
