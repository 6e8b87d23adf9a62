/*
 * Reads and writes an event object whose only selected field is __typename; selectName skips any
 * other field.
 */
package app.adapter

import app.graphql.TrackSummarySectionCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TrackSummarySectionCompletedEventAdapter : Adapter<TrackSummarySectionCompletedEvent> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionCompletedEvent {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The event holds nothing but its type name, so an object without __typename cannot be parsed
    // and throws on the !!.
    return TrackSummarySectionCompletedEvent(__typename = __typename!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackSummarySectionCompletedEvent
  ) {
    writer.name("__typename")
    // toJson emits exactly one field, since the event holds no other data.
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
