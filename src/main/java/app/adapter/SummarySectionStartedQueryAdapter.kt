package app.adapter

import app.graphql.TrackSummarySectionStartedData
import app.graphql.TrackSummarySectionStartedEvent
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Root data for the summary-section-started event. Reading and writing both go through
 * TypenameOnlyValueAdapter so the shapes stay symmetric.
 */
object SummarySectionStartedQueryAdapter : a_2<TrackSummarySectionStartedData> {
    val RESPONSE_NAMES = listOf("trackSummarySectionStartedEvent")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.TrackSummarySectionStartedData {
        var trackSummarySectionStartedEvent: TrackSummarySectionStartedEvent? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> trackSummarySectionStartedEvent = d_2.c(TypenameOnlyValueAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without trackSummarySectionStartedEvent throws here rather than producing
        // empty data.
        return TrackSummarySectionStartedData(
                trackSummarySectionStartedEvent = trackSummarySectionStartedEvent!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.TrackSummarySectionStartedData) {
        writer.R0("trackSummarySectionStartedEvent")
        d_2.c(TypenameOnlyValueAdapter, false).b(writer, customScalarAdapters, value.trackSummarySectionStartedEvent)
    }
}
