/*
 * Converts a TrackStackStartedEvent, whose only field is __typename, to and from JSON. fromJson
 * keeps the string read at index 0 and builds the event once the loop stops, and toJson writes the
 * single key back.
 */
package app.adapter

import app.graphql.TrackStackStartedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameOnlyAdapter2 : Adapter<TrackStackStartedEvent> {
  private val RESPONSE_FIELDS =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): TrackStackStartedEvent {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename is required: an object without it makes this !! throw.
    return TrackStackStartedEvent(
      __typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackStackStartedEvent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
