package app.adapter

import app.graphql.TrackSummarySectionProgressUpdatedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * The event payload holds only __typename, so this adapter reads and writes that single field.
 */
object TypenameOnlyAdapter3 : a_2<TrackSummarySectionProgressUpdatedEvent> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.TrackSummarySectionProgressUpdatedEvent {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without __typename fails here with a NullPointerException.
        return app.graphql.TrackSummarySectionProgressUpdatedEvent(
                typename = typename!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.TrackSummarySectionProgressUpdatedEvent) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
    }
}
