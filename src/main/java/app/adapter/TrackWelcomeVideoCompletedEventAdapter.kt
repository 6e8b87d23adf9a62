/*
 * Converts TrackWelcomeVideoCompletedData, the outer object holding
 * trackWelcomeVideoCompletedEvent. The nested event goes through obj(false) to
 * TrackWelcomeVideoEventAdapter, which keeps only its __typename, so both directions move one
 * string inside one nested object.
 */
package app.adapter

import app.graphql.TrackWelcomeVideoCompletedData
import app.graphql.TrackWelcomeVideoCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackWelcomeVideoCompletedEventAdapter: Adapter<TrackWelcomeVideoCompletedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackWelcomeVideoCompletedData {
        var trackWelcomeVideoCompletedEvent: TrackWelcomeVideoCompletedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For {"trackWelcomeVideoCompletedEvent":{"__typename":"T"}}, selectName returns 0
                // and the inner adapter yields an event with typename T; the next call then ends
                // the loop.
                0 -> trackWelcomeVideoCompletedEvent = TrackWelcomeVideoEventAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the event field is absent, !! throws NullPointerException.
        return TrackWelcomeVideoCompletedData(
            trackWelcomeVideoCompletedEvent = trackWelcomeVideoCompletedEvent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWelcomeVideoCompletedData) {
        writer.name("trackWelcomeVideoCompletedEvent")
        TrackWelcomeVideoEventAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackWelcomeVideoCompletedEvent)
    }

    val RESPONSE_NAMES = listOf("trackWelcomeVideoCompletedEvent")
}
