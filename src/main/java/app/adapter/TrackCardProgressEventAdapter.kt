/*
 * Carries only __typename for TrackCardProgressUpdatedEvent: fromJson reads that one string, and
 * toJson writes it back. TrackCardProgressUpdatedEventAdapter uses this adapter, wrapped by
 * obj(false), for its nested event object.
 */
package app.adapter

import app.graphql.TrackCardProgressUpdatedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackCardProgressEventAdapter: Adapter<TrackCardProgressUpdatedEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardProgressUpdatedEvent {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 stands for __typename; every other result stops the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! throws NullPointerException when __typename never appeared.
        return TrackCardProgressUpdatedEvent(
            __typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardProgressUpdatedEvent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
