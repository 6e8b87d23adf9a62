/*
 * Converts the data of a trackCardCompletedEvent operation to and from TrackCardCompletedData. The
 * one nested event object is handed to TypenameOnlyAdapter4 through an unbuffered obj wrapper.
 */
package app.adapter

import app.graphql.TrackCardCompletedData
import app.graphql.TrackCardCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackCardCompletedQueryAdapter : Adapter<TrackCardCompletedData> {
    val RESPONSE_NAMES = listOf("trackCardCompletedEvent")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.TrackCardCompletedData {
        var trackCardCompletedEvent: TrackCardCompletedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 of RESPONSE_NAMES selects this branch, and any other result breaks out
                // of the loop.
                0 -> trackCardCompletedEvent = TypenameOnlyAdapter4.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing trackCardCompletedEvent leaves the local null, so the !! throws instead of
        // building partial data.
        return TrackCardCompletedData(
                trackCardCompletedEvent = trackCardCompletedEvent!!
        )
    }

    /**
     * The key must be written before its value, so the name call comes first and the nested object
     * follows.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.TrackCardCompletedData) {
        writer.name("trackCardCompletedEvent")
        TypenameOnlyAdapter4.obj(false).toJson(writer, customScalarAdapters, value.trackCardCompletedEvent)
    }
}
