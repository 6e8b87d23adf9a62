package app.adapter

import app.graphql.TrackCardProgressUpdatedEvent
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * The event keeps only __typename. TrackCardProgressUpdatedEventAdapter uses this adapter for its
 * nested field.
 */
object TrackCardProgressEventAdapter: JsonAdapter<TrackCardProgressUpdatedEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackCardProgressUpdatedEvent {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If __typename is missing, typename stays null and !! throws NullPointerException.
        return TrackCardProgressUpdatedEvent(
            typename = typename!!
        )
    }

    /**
     * Writes the single field only. The enclosing object is handled elsewhere.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackCardProgressUpdatedEvent) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
