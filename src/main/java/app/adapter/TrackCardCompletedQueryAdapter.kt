package app.adapter

import app.graphql.TrackCardCompletedData
import app.graphql.TrackCardCompletedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Root data for the card-completed event. The payload is delegated to TypenameOnlyAdapter4 on both
 * read and write.
 */
object TrackCardCompletedQueryAdapter : a_2<TrackCardCompletedData> {
    val RESPONSE_NAMES = listOf("trackCardCompletedEvent")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.TrackCardCompletedData {
        var trackCardCompletedEvent: TrackCardCompletedEvent? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> trackCardCompletedEvent = d_2.c(TypenameOnlyAdapter4, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The event field is required. If the response omits it, this throws a
        // NullPointerException.
        return TrackCardCompletedData(
                trackCardCompletedEvent = trackCardCompletedEvent!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.TrackCardCompletedData) {
        writer.R0("trackCardCompletedEvent")
        d_2.c(TypenameOnlyAdapter4, false).b(writer, customScalarAdapters, value.trackCardCompletedEvent)
    }
}
