package app.adapter

import app.graphql.TrackCourseStartedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * This is the inner object of TrackCourseStartedEventAdapter; only __typename is kept.
 */
object TrackEventResultAdapter : a_2<TrackCourseStartedEvent> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): TrackCourseStartedEvent {
        var __typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // __typename is required; the !! throws if the loop ended without it.
        return TrackCourseStartedEvent(
                __typename = __typename!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: TrackCourseStartedEvent) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
    }
}
