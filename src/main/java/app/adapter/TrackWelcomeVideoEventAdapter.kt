package app.adapter

import app.graphql.TrackWelcomeVideoCompletedEvent
import app.json.JsonIo.JsonReader
import app.json.JsonIo.JsonWriter
import app.json.JsonSupport.Adapters
import app.json.JsonSupport.CustomScalarAdapters
import app.json.JsonSupport.JsonAdapter

/**
 * The event keeps only __typename. TrackWelcomeVideoCompletedEventAdapter uses this adapter for
 * its nested field.
 */
object TrackWelcomeVideoEventAdapter: JsonAdapter<TrackWelcomeVideoCompletedEvent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackWelcomeVideoCompletedEvent {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If __typename is absent, the !! throws NullPointerException.
        return TrackWelcomeVideoCompletedEvent(
            typename = typename!!
        )
    }

    /**
     * Emits just the one field, without starting or ending the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWelcomeVideoCompletedEvent) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
