package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.TrackCardCompletedEvent

/**
 * The event carries only "__typename". Nothing else is read or written.
 */
object TypenameOnlyAdapter4 : JsonAdapter<TrackCardCompletedEvent> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackCardCompletedEvent {
    var typename: String? = null

    while (true) {
      // Any name other than "__typename" ends the loop at once.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if "__typename" was absent.
    return TrackCardCompletedEvent(
      typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackCardCompletedEvent,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
