/*
 * Writes a TrackSummarySectionStartedEventInput as request JSON fields in a fixed order:
 * courseUrn, summarySectionUrn, platform and timestamp. The two URN fields are encoded by the
 * UrnType scalar adapter, and timestamp by the TimestampType adapter. Reading the type back always
 * throws.
 */
package app.adapter2

import app.graphql.types.TimestampType
import app.graphql.types.TrackSummarySectionStartedEventInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/** Writes [TrackSummarySectionStartedEventInput]; input types cannot be read back. */
public object SummarySectionInputAdapter2 : Adapter<TrackSummarySectionStartedEventInput> {
  /**
   * Parsing is not supported; every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSummarySectionStartedEventInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, so the enclosing JSON object has to be opened and closed by the
   * caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackSummarySectionStartedEventInput,
  ) {
    // courseUrn is optional and only written when present
    if (value.courseUrn is Optional.Present) {
      writer.name("courseUrn")
      // present() unwraps the Optional.Present and nullable() allows the wrapped value to be null,
      // so Present(null) emits an explicit JSON null, while Absent emits no key at all.
      customScalarAdapters.responseAdapterFor<Any>(UrnType.type).nullable().present()
        .toJson(writer, customScalarAdapters, value.courseUrn as Optional.Present<Any?>)
    }
    // summarySectionUrn, platform and timestamp have no presence check and are written on every
    // call.
    writer.name("summarySectionUrn")
    customScalarAdapters.responseAdapterFor<Any>(UrnType.type).toJson(writer, customScalarAdapters, value.summarySectionUrn)
    writer.name("platform")
    // The enum is sent as its rawValue string rather than through a scalar adapter.
    writer.value(value.platform.rawValue)
    writer.name("timestamp")
    customScalarAdapters.responseAdapterFor<Any>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
  }
}
