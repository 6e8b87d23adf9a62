/*
 * Turns the input for completing an active recall session into GraphQL request variables through
 * Apollo's Adapter interface. Only the write side works: fromJson throws IllegalStateException,
 * because an input object goes out with a request and is never read back from a response.
 */
package app.adapter2

import app.graphql.types.CompleteActiveRecallSessionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a CompleteActiveRecallSessionInput variable: the session's id, then the platform's raw value. */
public object ActiveRecallCardAdapter : Adapter<CompleteActiveRecallSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteActiveRecallSessionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteActiveRecallSessionInput) {
    // Each field name is written just before its value, in this fixed order.
    writer.name("activeRecallSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.activeRecallSessionId)
    writer.name("platform")
    // The platform enum goes out as its rawValue string, written directly with no adapter lookup.
    writer.value(value.platform.rawValue)
  }
}
