/*
 * Handles TrackStackProgressUpdatedEvent, an object that carries only "__typename". fromJson reads
 * that string and toJson writes it back.
 */
package app.adapter

import app.graphql.TrackStackProgressUpdatedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameValueAdapter : Adapter<TrackStackProgressUpdatedEvent> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackProgressUpdatedEvent {
    var typename: String? = null

    // Any result other than 0 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // NullPointerException if "__typename" was absent from the object.
    return TrackStackProgressUpdatedEvent(
      __typename = typename!!
    )
  }

  /**
   * Writes only the one field; the surrounding object is handled by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackStackProgressUpdatedEvent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  }
}
