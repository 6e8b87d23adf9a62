/*
 * Reads and writes the data returned for a trackSummarySectionStartedEvent operation. That single
 * field is delegated to TypenameOnlyValueAdapter, wrapped as an unbuffered object, and the result
 * is held in TrackSummarySectionStartedData.
 */
package app.adapter

import app.graphql.TrackSummarySectionStartedData
import app.graphql.TrackSummarySectionStartedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SummarySectionStartedQueryAdapter : Adapter<TrackSummarySectionStartedData> {
    val RESPONSE_NAMES = listOf("trackSummarySectionStartedEvent")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.TrackSummarySectionStartedData {
        var trackSummarySectionStartedEvent: TrackSummarySectionStartedEvent? = null
        while (true) {
            // Branch 0 is the only known key, and any other selectName result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackSummarySectionStartedEvent = TypenameOnlyValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The event field is required: if the key never appears, the local stays null and the !!
        // throws a NullPointerException.
        return TrackSummarySectionStartedData(
                trackSummarySectionStartedEvent = trackSummarySectionStartedEvent!!
        )
    }

    /**
     * Only the key is written here, and the obj wrapper opens and closes the nested event object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.TrackSummarySectionStartedData) {
        writer.name("trackSummarySectionStartedEvent")
        TypenameOnlyValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.trackSummarySectionStartedEvent)
    }
}
