/*
 * Reads and writes a TrackQuestionCompletedEvent that carries only its __typename string. toJson
 * writes just that one name and value and leaves the enclosing braces to its caller, and fromJson
 * rebuilds the event from that single field.
 */
package app.adapter

import app.graphql.TrackQuestionCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter6 : Adapter<TrackQuestionCompletedEvent> {
  val RESPONSE_NAMES = listOf("__typename")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackQuestionCompletedEvent {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the input object has no __typename, the variable stays null and the !! throws a
    // NullPointerException.
    return TrackQuestionCompletedEvent(
      __typename = __typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackQuestionCompletedEvent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
