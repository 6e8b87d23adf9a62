/*
 * Reads and writes TrackCardProgressUpdatedData, the outer object holding
 * trackCardProgressUpdatedEvent. The nested event is entered through obj(false) and decoded by
 * TrackCardProgressEventAdapter, which reads only its __typename, so the whole tree carries a
 * single string.
 */
package app.adapter

import app.graphql.TrackCardProgressUpdatedData
import app.graphql.TrackCardProgressUpdatedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackCardProgressUpdatedEventAdapter: Adapter<TrackCardProgressUpdatedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardProgressUpdatedData {
        var trackCardProgressUpdatedEvent: TrackCardProgressUpdatedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object around
                // TrackCardProgressEventAdapter, which reads only the fields inside it.
                0 -> trackCardProgressUpdatedEvent = TrackCardProgressEventAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The event field is required; if it is absent, !! throws NullPointerException.
        return TrackCardProgressUpdatedData(
            trackCardProgressUpdatedEvent = trackCardProgressUpdatedEvent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardProgressUpdatedData) {
        writer.name("trackCardProgressUpdatedEvent")
        TrackCardProgressEventAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackCardProgressUpdatedEvent)
    }

    val RESPONSE_NAMES = listOf("trackCardProgressUpdatedEvent")
}
