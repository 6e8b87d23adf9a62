package app.adapter

import app.graphql.TrackStackStartedData
import app.graphql.TrackStackStartedEvent
import v6.Adapter
import v6.CustomScalarAdapters
import v6.obj
import z6.JsonReader
import z6.JsonWriter

/**
 * Wraps "trackStackStartedEvent", which TypenameOnlyAdapter2 decodes.
 */
object TrackStackStartedResponseAdapter : Adapter<TrackStackStartedData> {
  val RESPONSE_NAMES = listOf("trackStackStartedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackStackStartedData {
    var trackStackStartedEvent: TrackStackStartedEvent? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) here and in toJson must stay the same.
        0 -> trackStackStartedEvent = TypenameOnlyAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when the field never arrived. Any other selectName result ends
    // the loop first.
    return TrackStackStartedData(
      trackStackStartedEvent = trackStackStartedEvent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackStackStartedData) {
    writer.name("trackStackStartedEvent")
    TypenameOnlyAdapter2.obj(false).toJson(writer, customScalarAdapters, value.trackStackStartedEvent)

  }
}
