package app.adapter

import app.graphql.TrackWelcomeVideoCompletedData
import app.graphql.TrackWelcomeVideoCompletedEvent
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * Wraps the single trackWelcomeVideoCompletedEvent object. That object is decoded by
 * TrackWelcomeVideoEventAdapter, which keeps only its __typename.
 */
object TrackWelcomeVideoCompletedEventAdapter: JsonAdapter<TrackWelcomeVideoCompletedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackWelcomeVideoCompletedData {
        var trackWelcomeVideoCompletedEvent: TrackWelcomeVideoCompletedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The identical wrapping appears in toJson. Change both together or the round trip
                // diverges.
                0 -> trackWelcomeVideoCompletedEvent = Adapters.adapter(TrackWelcomeVideoEventAdapter, nonNullable = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent trackWelcomeVideoCompletedEvent key leaves the local null, and !! then throws
        // NullPointerException.
        return TrackWelcomeVideoCompletedData(
            trackWelcomeVideoCompletedEvent = trackWelcomeVideoCompletedEvent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWelcomeVideoCompletedData) {
        writer.name("trackWelcomeVideoCompletedEvent")
        Adapters.adapter(TrackWelcomeVideoEventAdapter, nonNullable = false).toJson(writer, customScalarAdapters, value.trackWelcomeVideoCompletedEvent)
    }

    val RESPONSE_NAMES = listOf("trackWelcomeVideoCompletedEvent")
}
