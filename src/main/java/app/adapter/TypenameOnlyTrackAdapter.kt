/*
 * Reads and writes an object with only __typename, held as TrackSolutionStepCompletedEvent;
 * TrackSolutionStepCompletedEventAdapter uses it for its single field.
 */
package app.adapter

import app.graphql.TrackSolutionStepCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyTrackAdapter : Adapter<TrackSolutionStepCompletedEvent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSolutionStepCompletedEvent {
    var typename: kotlin.String? = null
    while (true) {
      // Index 0 matches "__typename"; every other selectName result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a __typename in the JSON, typename stays null and the !! throws.
    return TrackSolutionStepCompletedEvent(
      __typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TrackSolutionStepCompletedEvent) {
    // Writes only this one name and value; the surrounding object comes from the obj() wrapper or
    // the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
