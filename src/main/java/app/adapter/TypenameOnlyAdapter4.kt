/*
 * Reads and writes a TrackCardCompletedEvent that carries only its __typename string, so both
 * methods handle a single field.
 */
package app.adapter

import app.graphql.TrackCardCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyAdapter4 : Adapter<TrackCardCompletedEvent> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackCardCompletedEvent {
    var typename: String? = null

    // The loop exits when selectName returns anything but 0, the index of __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without __typename makes !! throw NullPointerException.
    return TrackCardCompletedEvent(
      __typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackCardCompletedEvent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
