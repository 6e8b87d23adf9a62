package app.adapter

import app.graphql.TrackSummaryProgressEventData
import app.graphql.TrackSummarySectionProgressUpdatedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TrackSummaryProgressEventAdapter : a_2 {
    val RESPONSE_KEYS = listOf("trackSummarySectionProgressUpdatedEvent")

    override fun a(
        reader: f_2,
        customScalarAdapters: y_2
    ): Any {
        var trackSummarySectionProgressUpdatedEvent: TrackSummarySectionProgressUpdatedEvent? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                // The nested result from TypenameOnlyAdapter3 is cast to
                // TrackSummarySectionProgressUpdatedEvent, and any other type throws
                // ClassCastException.
                0 -> trackSummarySectionProgressUpdatedEvent = d_2.c(TypenameOnlyAdapter3, false).a(reader, customScalarAdapters) as TrackSummarySectionProgressUpdatedEvent?
                else -> break@loop
            }
        }
        // The event is required, so absence or null throws NullPointerException.
        return TrackSummaryProgressEventData(trackSummarySectionProgressUpdatedEvent = trackSummarySectionProgressUpdatedEvent!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        // A value of any other type throws ClassCastException before a key is written.
        value as TrackSummaryProgressEventData
        writer.R0("trackSummarySectionProgressUpdatedEvent")
        d_2.c(TypenameOnlyAdapter3, false).b(writer, customScalarAdapters, value.trackSummarySectionProgressUpdatedEvent)
    }
}
