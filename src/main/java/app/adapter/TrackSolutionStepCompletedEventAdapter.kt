/*
 * Reads and writes the response object whose single field is trackSolutionStepCompletedEvent. The
 * nested object is passed to TypenameOnlyTrackAdapter through an unbuffered obj(false) wrapper, so
 * reading and writing both go through it, and reading requires the field.
 */
package app.adapter

import app.graphql.TrackSolutionStepCompletedEvent
import app.graphql.TrackSolutionStepData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackSolutionStepCompletedEventAdapter : Adapter<TrackSolutionStepData> {
  val RESPONSE_NAMES = listOf("trackSolutionStepCompletedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackSolutionStepData {
    var trackSolutionStepCompletedEvent: TrackSolutionStepCompletedEvent? = null
    while (true) {
      // Index 0 is the one listed name; any other selectName result, as when no names remain, ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackSolutionStepCompletedEvent =
            TypenameOnlyTrackAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the event never appeared the variable is null and the !! throws.
    return TrackSolutionStepData(
      trackSolutionStepCompletedEvent = trackSolutionStepCompletedEvent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TrackSolutionStepData) {
    writer.name("trackSolutionStepCompletedEvent")
    TypenameOnlyTrackAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.trackSolutionStepCompletedEvent)
  }
}
