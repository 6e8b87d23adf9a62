package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.TrackSummarySectionCompletedData
import app.graphql.TrackSummarySectionCompletedEvent
import json.JsonReader
import json.JsonWriter

/**
 * Wraps the single trackSummarySectionCompletedEvent field and hands its contents to
 * TrackSummarySectionCompletedEventAdapter.
 */
internal object TrackSummarySectionCompletedDataAdapter : JsonAdapter<TrackSummarySectionCompletedData> {
  val RESPONSE_NAMES: List<String> = listOf("trackSummarySectionCompletedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionCompletedData {
    var trackSummarySectionCompletedEvent: TrackSummarySectionCompletedEvent? = null
    loop@ while (true) {
      // Any result other than 0 ends the loop. A repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackSummarySectionCompletedEvent = Adapters.optional(TrackSummarySectionCompletedEventAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A null or absent event throws NullPointerException, so this field is effectively required.
    return TrackSummarySectionCompletedData(trackSummarySectionCompletedEvent = trackSummarySectionCompletedEvent!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackSummarySectionCompletedData
  ) {
    writer.name("trackSummarySectionCompletedEvent")
    Adapters.optional(TrackSummarySectionCompletedEventAdapter, false).toJson(writer, customScalarAdapters, value.trackSummarySectionCompletedEvent)
  }
}
