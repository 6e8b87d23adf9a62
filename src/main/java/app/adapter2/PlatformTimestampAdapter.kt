/*
 * Turns the input of the welcome video completed event into GraphQL request variables through
 * Apollo's Adapter. It only writes: fromJson throws IllegalStateException, because an input object
 * is never read back from a response.
 */
package app.adapter2

import app.graphql.types.TimestampType
import app.graphql.types.TrackWelcomeVideoCompletedEventInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a TrackWelcomeVideoCompletedEventInput variable: the platform's raw value, then the event's timestamp. */
public object PlatformTimestampAdapter : Adapter<TrackWelcomeVideoCompletedEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackWelcomeVideoCompletedEventInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackWelcomeVideoCompletedEventInput) {
    writer.name("platform")
    // The platform enum goes out directly as its rawValue string.
    writer.value(value.platform.rawValue)
    writer.name("timestamp")
    // The timestamp is written by the adapter registered for the TimestampType scalar, which is
    // looked up on each call, so the JSON form of the Long is whatever that adapter produces.
    customScalarAdapters.responseAdapterFor<Long>(TimestampType.type).toJson(writer, customScalarAdapters, value.timestamp)
  }
}
