/*
 * Parses the data of a response whose single top-level field, trackCardStartedEvent, is delegated
 * to TypenameAdapter4. The field is required: if the data object lacks it, fromJson throws at the
 * !! when it builds TrackCardStartedEventData.
 */
package app.adapter

import app.graphql.TrackCardStartedEvent
import app.graphql.TrackCardStartedEventData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackCardStartedMutationAdapter : Adapter<TrackCardStartedEventData> {
  val RESPONSE_NAMES = listOf("trackCardStartedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardStartedEventData {
    var trackCardStartedEvent: TrackCardStartedEvent? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackCardStartedEvent = TypenameAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TrackCardStartedEventData(
      trackCardStartedEvent = trackCardStartedEvent!!
    )
  }

  /**
   * Writes the single key and lets obj() open and close the nested event object around
   * TypenameAdapter4's output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardStartedEventData) {
    writer.name("trackCardStartedEvent")
    TypenameAdapter4.obj().toJson(writer, customScalarAdapters, value.trackCardStartedEvent)
  }
}
