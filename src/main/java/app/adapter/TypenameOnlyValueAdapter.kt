/*
 * Converts a TrackSummarySectionStartedEvent whose JSON form holds nothing but __typename, read
 * and written with StringAdapter.
 */
package app.adapter

import app.graphql.TrackSummarySectionStartedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyValueAdapter : Adapter<TrackSummarySectionStartedEvent> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackSummarySectionStartedEvent {
    var typename: String? = null

    // Only index 0 fills the local; any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The constructor needs a non-null typename, so a missing __typename throws
    // NullPointerException.
    return TrackSummarySectionStartedEvent(
      __typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackSummarySectionStartedEvent,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
