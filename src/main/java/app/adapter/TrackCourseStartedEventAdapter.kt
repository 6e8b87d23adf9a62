/*
 * Maps the "trackCourseStartedEvent" field to TrackCourseStartedData and back, handing the nested
 * event object, which holds only __typename, to TrackEventResultAdapter.
 */
package app.adapter

import app.graphql.TrackCourseStartedData
import app.graphql.TrackCourseStartedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackCourseStartedEventAdapter : Adapter<TrackCourseStartedData> {
    val RESPONSE_NAMES = listOf("trackCourseStartedEvent")

    /**
     * The loop stores each "trackCourseStartedEvent" value it meets and ends at the first other
     * selectName result; the required field is then enforced by !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCourseStartedData {
        var trackCourseStartedEvent: TrackCourseStartedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackCourseStartedEvent = TrackEventResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TrackCourseStartedData(
                trackCourseStartedEvent = trackCourseStartedEvent!!
        )
    }

    /**
     * Only the name and the nested object are emitted; opening and closing the surrounding object
     * is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCourseStartedData) {
        writer.name("trackCourseStartedEvent")
        TrackEventResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackCourseStartedEvent)
    }
}
