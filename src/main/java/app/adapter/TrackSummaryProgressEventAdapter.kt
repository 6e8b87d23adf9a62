/*
 * Converts the event data holding trackSummarySectionProgressUpdatedEvent to and from
 * TrackSummaryProgressEventData. The event object itself is read and written by
 * TypenameOnlyAdapter3, unbuffered. This adapter only finds its one field and requires it.
 */
package app.adapter

import app.graphql.TrackSummaryProgressEventData
import app.graphql.TrackSummarySectionProgressUpdatedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackSummaryProgressEventAdapter : Adapter<TrackSummaryProgressEventData> {
    val RESPONSE_KEYS = listOf("trackSummarySectionProgressUpdatedEvent")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TrackSummaryProgressEventData {
        var trackSummarySectionProgressUpdatedEvent: TrackSummarySectionProgressUpdatedEvent? = null
        loop@ while (true) {
            // Index 0 stores the event, and unlisted names are skipped on the way. The -1 that
            // selectName returns once no listed name is left ends the loop.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> trackSummarySectionProgressUpdatedEvent = TypenameOnlyAdapter3.obj(false).fromJson(reader, customScalarAdapters) as TrackSummarySectionProgressUpdatedEvent?
                else -> break@loop
            }
        }
        // A missing or null event throws NullPointerException here, so the returned data never
        // holds a null event.
        return TrackSummaryProgressEventData(trackSummarySectionProgressUpdatedEvent = trackSummarySectionProgressUpdatedEvent!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TrackSummaryProgressEventData
    ) {
        value as TrackSummaryProgressEventData
        writer.name("trackSummarySectionProgressUpdatedEvent")
        // The nested event is written through the same unbuffered wrapper used to read it, keeping
        // both directions in step.
        TypenameOnlyAdapter3.obj(false).toJson(writer, customScalarAdapters, value.trackSummarySectionProgressUpdatedEvent)
    }
}
