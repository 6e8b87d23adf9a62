/*
 * Reads and writes TrackStackProgressUpdatedData, the data of a response carrying one
 * trackStackProgressUpdatedEvent object. The event is passed to TypenameValueAdapter through an
 * unbuffered obj wrapper, so that adapter reads only the nested object's fields while the wrapper
 * opens and closes the object.
 */
package app.adapter

import app.graphql.TrackStackProgressUpdatedData
import app.graphql.TrackStackProgressUpdatedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackStackProgressEventAdapter : Adapter<TrackStackProgressUpdatedData> {
  val responseNames = listOf("trackStackProgressUpdatedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackProgressUpdatedData {
    var trackStackProgressUpdatedEvent: TrackStackProgressUpdatedEvent? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> trackStackProgressUpdatedEvent = TypenameValueAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The event is required: if its key was absent, the local stays null and the !! throws a
    // NullPointerException.
    return TrackStackProgressUpdatedData(
      trackStackProgressUpdatedEvent = trackStackProgressUpdatedEvent!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TrackStackProgressUpdatedData) {
    writer.name("trackStackProgressUpdatedEvent")
    TypenameValueAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.trackStackProgressUpdatedEvent)
  }
}
