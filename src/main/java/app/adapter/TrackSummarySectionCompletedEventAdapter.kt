package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.TrackSummarySectionCompletedEvent
import json.JsonReader
import json.JsonWriter

/**
 * The event carries only __typename, which is required.
 */
internal object TrackSummarySectionCompletedEventAdapter : JsonAdapter<TrackSummarySectionCompletedEvent> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionCompletedEvent {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException when __typename is absent, including on an empty object.
    return TrackSummarySectionCompletedEvent(__typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackSummarySectionCompletedEvent
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
