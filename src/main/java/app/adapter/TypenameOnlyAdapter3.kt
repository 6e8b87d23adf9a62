/*
 * Maps an event object that carries only its __typename between JSON and
 * TrackSummarySectionProgressUpdatedEvent, using the library's non-null string adapter for that
 * one field.
 */
package app.adapter

import app.graphql.TrackSummarySectionProgressUpdatedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyAdapter3 : Adapter<TrackSummarySectionProgressUpdatedEvent> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.TrackSummarySectionProgressUpdatedEvent {
        var typename: String? = null
        // The loop keeps reading while selectName returns 0 and stops at the first other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required, and if the key is absent the !! throws a NullPointerException.
        return app.graphql.TrackSummarySectionProgressUpdatedEvent(
                __typename = typename!!
        )
    }

    /**
     * Only __typename is written, inside an object that the caller opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.TrackSummarySectionProgressUpdatedEvent) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
}
