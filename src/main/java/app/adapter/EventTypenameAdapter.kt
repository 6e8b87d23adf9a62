/*
 * Converts TrackOverviewProgressEvent to and from JSON using only its __typename field, so
 * __typename is the only value this adapter reads from or writes for an event object.
 */
package app.adapter

import app.graphql.TrackOverviewProgressEvent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EventTypenameAdapter : Adapter<TrackOverviewProgressEvent> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackOverviewProgressEvent {
    var _typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The local is named _typename but fills the __typename property. If the field is missing, !!
    // throws.
    return TrackOverviewProgressEvent(
      __typename = _typename!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackOverviewProgressEvent
  ) {
    // Only the name and value are written here; the surrounding braces come from obj(), which
    // TrackProgressUpdatedEventAdapter wraps around this adapter.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
