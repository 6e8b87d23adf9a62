/*
 * Handles the response data with one required trackSummarySectionCompletedEvent. The event goes to
 * TrackSummarySectionCompletedEventAdapter, which only carries __typename.
 */
package app.adapter

import app.graphql.TrackSummarySectionCompletedData
import app.graphql.TrackSummarySectionCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object TrackSummarySectionCompletedDataAdapter : Adapter<TrackSummarySectionCompletedData> {
  val RESPONSE_NAMES: List<String> = listOf("trackSummarySectionCompletedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionCompletedData {
    var trackSummarySectionCompletedEvent: TrackSummarySectionCompletedEvent? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) is enough here, because the event adapter reads straight through without
        // rewinding.
        0 -> trackSummarySectionCompletedEvent = TrackSummarySectionCompletedEventAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing event field throws on the !!, so no TrackSummarySectionCompletedData is built
    // without an event.
    return TrackSummarySectionCompletedData(trackSummarySectionCompletedEvent = trackSummarySectionCompletedEvent!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackSummarySectionCompletedData
  ) {
    writer.name("trackSummarySectionCompletedEvent")
    // Writes the event under its single key; obj(false) opens and closes the nested object around
    // the event adapter's output.
    TrackSummarySectionCompletedEventAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackSummarySectionCompletedEvent)
  }
}
