/*
 * Decodes and encodes the top-level data of the flashcard-completed operation. Its single required
 * field, trackFlashcardCompletedEvent, is handled by TrackEventAdapter inside an object wrapper.
 */
package app.adapter

import app.graphql.TrackFlashcardCompletedEvent
import app.graphql.TrackFlashcardCompletedEventData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackFlashcardCompletedMutationAdapter : Adapter<TrackFlashcardCompletedEventData> {
  val RESPONSE_NAMES: List<String> = listOf("trackFlashcardCompletedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFlashcardCompletedEventData {
    var trackFlashcardCompletedEvent: TrackFlashcardCompletedEvent? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object around TrackEventAdapter, which reads only
        // the fields inside it.
        0 -> trackFlashcardCompletedEvent = TrackEventAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Throws through !! when trackFlashcardCompletedEvent is absent; a value that is present
    // always carries a __typename, because TrackEventAdapter requires one.
    return TrackFlashcardCompletedEventData(
      trackFlashcardCompletedEvent = trackFlashcardCompletedEvent!!
    )
  }

  /**
   * Emits only the name and the nested object; the surrounding braces come from whoever calls this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFlashcardCompletedEventData) {
    writer.name("trackFlashcardCompletedEvent")
    TrackEventAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackFlashcardCompletedEvent)
  }
}
