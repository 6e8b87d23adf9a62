package app.adapter

import app.graphql.TrackCardProgressUpdatedData
import app.graphql.TrackCardProgressUpdatedEvent
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * Wraps the single trackCardProgressUpdatedEvent object. That object is decoded by
 * TrackCardProgressEventAdapter, which keeps only its __typename.
 */
object TrackCardProgressUpdatedEventAdapter: JsonAdapter<TrackCardProgressUpdatedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardProgressUpdatedData {
        var trackCardProgressUpdatedEvent: TrackCardProgressUpdatedEvent? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // toJson wraps the same adapter with the same flag. Keep the two calls in step.
                0 -> trackCardProgressUpdatedEvent = Adapters.adapter(TrackCardProgressEventAdapter, nonNullable = false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is absent, the local stays null and !! throws NullPointerException.
        return TrackCardProgressUpdatedData(
            trackCardProgressUpdatedEvent = trackCardProgressUpdatedEvent!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardProgressUpdatedData) {
        writer.name("trackCardProgressUpdatedEvent")
        Adapters.adapter(TrackCardProgressEventAdapter, nonNullable = false).toJson(writer, customScalarAdapters, value.trackCardProgressUpdatedEvent)
    }

    val RESPONSE_NAMES = listOf("trackCardProgressUpdatedEvent")
}
