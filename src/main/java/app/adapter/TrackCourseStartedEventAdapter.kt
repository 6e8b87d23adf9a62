package app.adapter

import app.graphql.TrackCourseStartedData
import app.graphql.TrackCourseStartedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Wraps the single required trackCourseStartedEvent field; TrackEventResultAdapter handles its
 * contents both when reading and writing.
 */
object TrackCourseStartedEventAdapter : a_2<TrackCourseStartedData> {
    val RESPONSE_NAMES = listOf("trackCourseStartedEvent")

    override fun a(reader: f_2, customScalarAdapters: y_2): TrackCourseStartedData {
        var trackCourseStartedEvent: TrackCourseStartedEvent? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> trackCourseStartedEvent = d_2.c(TrackEventResultAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without trackCourseStartedEvent fails here with NullPointerException.
        return TrackCourseStartedData(
                trackCourseStartedEvent = trackCourseStartedEvent!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackCourseStartedData) {
        writer.R0("trackCourseStartedEvent")
        d_2.c(TrackEventResultAdapter, false).b(writer, customScalarAdapters, value.trackCourseStartedEvent)
    }
}
