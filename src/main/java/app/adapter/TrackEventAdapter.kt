/*
 * Reads and writes an object whose only field is __typename, producing
 * TrackFlashcardCompletedEvent; TrackFlashcardCompletedMutationAdapter uses it for its nested
 * field.
 */
package app.adapter

import app.graphql.TrackFlashcardCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackEventAdapter : Adapter<TrackFlashcardCompletedEvent> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackFlashcardCompletedEvent {
    var __typename: String? = null
    // The loop keeps only __typename and stops when selectName finds no listed name.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An object without __typename, such as {}, makes the !! throw.
    return TrackFlashcardCompletedEvent(
      __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackFlashcardCompletedEvent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
