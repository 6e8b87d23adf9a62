/*
 * Wraps the single "trackOverviewVideoCompletedEvent" field of TrackOverviewEventWrapper and hands
 * the nested object to TypenameOnlyAdapter6 under obj(false), which reads it in place without
 * buffering. The field is required: if the key is absent, the local stays null and the !! in the
 * constructor throws NullPointerException. toJson writes only the key and the nested object and
 * leaves the enclosing braces to the caller.
 */
package app.adapter

import app.graphql.TrackOverviewEventWrapper
import app.graphql.TrackOverviewVideoCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoCompletedEventAdapter : Adapter<TrackOverviewEventWrapper> {
    val RESPONSE_NAMES = listOf("trackOverviewVideoCompletedEvent")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackOverviewEventWrapper {
        var trackOverviewVideoCompletedEvent: TrackOverviewVideoCompletedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> trackOverviewVideoCompletedEvent = TypenameOnlyAdapter6.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TrackOverviewEventWrapper(
            trackOverviewVideoCompletedEvent = trackOverviewVideoCompletedEvent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackOverviewEventWrapper) {
        writer.name("trackOverviewVideoCompletedEvent")
        TypenameOnlyAdapter6.obj(false).toJson(writer, customScalarAdapters, value.trackOverviewVideoCompletedEvent)
    }
}
