package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.TrackSummarySectionStartedEvent

/**
 * The section-started event holds just "__typename". Both directions handle that one key.
 */
object TypenameOnlyValueAdapter : JsonAdapter<TrackSummarySectionStartedEvent> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackSummarySectionStartedEvent {
    var typename: String? = null

    // A repeated "__typename" overwrites the earlier one, and any other name stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when "__typename" was missing.
    return TrackSummarySectionStartedEvent(
      typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackSummarySectionStartedEvent,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
