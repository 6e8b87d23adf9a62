package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.TrackFlashcardCompletedEvent
import app.graphql.TrackFlashcardCompletedEventData
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Root data for trackFlashcardCompletedEvent; its single field is parsed by TrackEventAdapter.
 */
object TrackFlashcardCompletedMutationAdapter : JsonAdapter<TrackFlashcardCompletedEventData> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("trackFlashcardCompletedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFlashcardCompletedEventData {
    var trackFlashcardCompletedEvent: TrackFlashcardCompletedEvent? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The adapter and flag here must match those in toJson so that written output reads back
        // the same.
        0 -> trackFlashcardCompletedEvent = Adapters.adapterFor(TrackEventAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without trackFlashcardCompletedEvent throws NullPointerException here.
    return TrackFlashcardCompletedEventData(
      trackFlashcardCompletedEvent = trackFlashcardCompletedEvent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFlashcardCompletedEventData) {
    writer.name("trackFlashcardCompletedEvent")
    Adapters.adapterFor(TrackEventAdapter, false).toJson(writer, customScalarAdapters, value.trackFlashcardCompletedEvent)
  }
}
