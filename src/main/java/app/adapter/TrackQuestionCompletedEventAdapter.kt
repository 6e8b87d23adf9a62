/*
 * Reads and writes the single trackQuestionCompletedEvent field of a TrackQuestionCompletedData,
 * with TypenameAdapter6 handling the nested object in both directions. Keys other than that one
 * are skipped when reading.
 */
package app.adapter

import app.graphql.TrackQuestionCompletedData
import app.graphql.TrackQuestionCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object TrackQuestionCompletedEventAdapter : Adapter<TrackQuestionCompletedData> {
  public val RESPONSE_NAMES: List<String> = listOf("trackQuestionCompletedEvent")

  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackQuestionCompletedData {
    var trackQuestionCompletedEvent: TrackQuestionCompletedEvent? = null

    // The loop runs until selectName returns -1 at the end of the object, and a repeated key keeps
    // its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> trackQuestionCompletedEvent = TypenameAdapter6.obj(
            false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // A response without the event key fails here, because !! throws on null.
    return TrackQuestionCompletedData(
      trackQuestionCompletedEvent = trackQuestionCompletedEvent!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackQuestionCompletedData
  ) {
    writer.name("trackQuestionCompletedEvent")
    TypenameAdapter6.obj(false).toJson(writer, customScalarAdapters,
        value.trackQuestionCompletedEvent)
  }
}
