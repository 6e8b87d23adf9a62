/*
 * Converts TrackOverviewVideoProgressUpdatedEventData, whose only field
 * trackOverviewVideoProgressUpdatedEvent holds a TrackOverviewProgressEvent, to and from JSON. The
 * event is a nested object, so EventTypenameAdapter, which handles just __typename, is wrapped in
 * obj() to open and close it.
 */
package app.adapter

import app.graphql.TrackOverviewProgressEvent
import app.graphql.TrackOverviewVideoProgressUpdatedEventData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object TrackProgressUpdatedEventAdapter : Adapter<TrackOverviewVideoProgressUpdatedEventData> {
  public val RESPONSE_FIELDS: List<String> = listOf("trackOverviewVideoProgressUpdatedEvent")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackOverviewVideoProgressUpdatedEventData {
    var _trackOverviewVideoProgressUpdatedEvent: TrackOverviewProgressEvent? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _trackOverviewVideoProgressUpdatedEvent = EventTypenameAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The event field is required. If the key is absent, the local stays null and !! throws, so no
    // result exists without an event.
    return TrackOverviewVideoProgressUpdatedEventData(
      trackOverviewVideoProgressUpdatedEvent = _trackOverviewVideoProgressUpdatedEvent!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackOverviewVideoProgressUpdatedEventData
  ) {
    writer.name("trackOverviewVideoProgressUpdatedEvent")
    EventTypenameAdapter.obj().toJson(writer, customScalarAdapters, value.trackOverviewVideoProgressUpdatedEvent)
  }
}
