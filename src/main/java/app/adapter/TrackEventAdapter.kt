package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.TrackFlashcardCompletedEvent
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * The event result holds only __typename; fromJson and toJson handle no other field.
 */
object TrackEventAdapter : JsonAdapter<TrackFlashcardCompletedEvent> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFlashcardCompletedEvent {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws NullPointerException if __typename never appeared before the loop ended.
    return TrackFlashcardCompletedEvent(
      __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFlashcardCompletedEvent) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
