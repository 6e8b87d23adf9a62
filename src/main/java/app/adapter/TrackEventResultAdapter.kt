/*
 * Reads and writes the event result object, which carries only __typename, as
 * TrackCourseStartedEvent for TrackCourseStartedEventAdapter.
 */
package app.adapter

import app.graphql.TrackCourseStartedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackEventResultAdapter : Adapter<TrackCourseStartedEvent> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Each "__typename" match overwrites the variable; once selectName returns anything but 0 the
     * loop ends, and the !! requires that at least one match happened.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCourseStartedEvent {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TrackCourseStartedEvent(
                __typename = __typename!!
        )
    }

    /**
     * The caller opens the object; this method writes only the one name and its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCourseStartedEvent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
