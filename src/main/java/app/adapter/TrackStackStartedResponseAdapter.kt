/*
 * Converts the payload for the stack-started event. The single "trackStackStartedEvent" key is
 * read into TrackStackStartedEvent through TypenameOnlyAdapter2 with obj(false), and toJson writes
 * it back under the same key with the same adapter.
 */
package app.adapter

import app.graphql.TrackStackStartedData
import app.graphql.TrackStackStartedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackStackStartedResponseAdapter : Adapter<TrackStackStartedData> {
  val RESPONSE_NAMES = listOf("trackStackStartedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackStartedData {
    var trackStackStartedEvent: TrackStackStartedEvent? = null

    // The loop stops as soon as selectName returns anything other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackStackStartedEvent = TypenameOnlyAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A payload without "trackStackStartedEvent" fails here with NullPointerException.
    return TrackStackStartedData(
      trackStackStartedEvent = trackStackStartedEvent!!
    )
  }

  /**
   * The caller opens and closes the enclosing object; this writes just the one field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackStackStartedData) {
    writer.name("trackStackStartedEvent")
    TypenameOnlyAdapter2.obj(false).toJson(writer, customScalarAdapters, value.trackStackStartedEvent)

  }
}
