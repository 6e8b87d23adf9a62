/*
 * Reads and writes a TrackOverviewVideoCompletedEvent, whose only field is __typename.
 */
package app.adapter

import app.graphql.TrackOverviewVideoCompletedEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameOnlyAdapter6 : Adapter<TrackOverviewVideoCompletedEvent> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackOverviewVideoCompletedEvent {
    var __typename: String? = null
    while (true) {
      // With one listed name, selectName returns 0 for __typename and -1 once no listed name
      // follows, which ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without __typename makes __typename!! throw.
    return TrackOverviewVideoCompletedEvent(
      __typename = __typename!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackOverviewVideoCompletedEvent
  ) {
    // toJson writes just this one pair; the object braces come from the caller's wrapper.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
