package app.adapter

import app.graphql.TrackCardStartedEvent
import app.graphql.TrackCardStartedEventData
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * The top-level result holds only trackCardStartedEvent and has no __typename field at this level.
 */
object TrackCardStartedMutationAdapter : Adapter<TrackCardStartedEventData> {
  val RESPONSE_NAMES = listOf("trackCardStartedEvent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardStartedEventData {
    var trackCardStartedEvent: TrackCardStartedEvent? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackCardStartedEvent = Adapters.obj(TypenameAdapter4).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The event is required. If the response lacks it, the !! throws.
    return TrackCardStartedEventData(
      trackCardStartedEvent = trackCardStartedEvent!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardStartedEventData) {
    writer.name("trackCardStartedEvent")
    Adapters.obj(TypenameAdapter4).toJson(writer, customScalarAdapters, value.trackCardStartedEvent)
  }
}
