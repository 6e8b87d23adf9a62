/*
 * Reads and writes TrackWelcomeVideoCompletedEvent, which holds only the __typename string. That
 * string is kept in a property named typename.
 */
package app.adapter

import app.graphql.TrackWelcomeVideoCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackWelcomeVideoEventAdapter: Adapter<TrackWelcomeVideoCompletedEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackWelcomeVideoCompletedEvent {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 means __typename; any other result ends the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If __typename is missing, !! throws NullPointerException.
        return TrackWelcomeVideoCompletedEvent(
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWelcomeVideoCompletedEvent) {
        // The JSON name stays __typename even though the Kotlin property is typename; both sides
        // must keep matching names for a written value to read back.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
