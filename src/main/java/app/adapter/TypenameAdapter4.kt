/*
 * Reads and writes a TrackCardStartedEvent, whose only field is __typename.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.TrackCardStartedEvent
import com.apollographql.apollo3.api.StringAdapter

object TypenameAdapter4: JsonAdapter<TrackCardStartedEvent> {
    /**
     * selectName returns 0 only for __typename, and every other key in the object is skipped.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardStartedEvent {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object had no __typename, the !! throws a NullPointerException instead of
        // building the event.
        return TrackCardStartedEvent(
                __typename = __typename!!
        )
    }

    /**
     * Writes only the __typename name and its value; this method does not open or close the
     * enclosing object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardStartedEvent) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
    }
}
