/*
 * Serializes an UpdateUserInput into a JSON object the caller has already opened, since toJson
 * writes only name/value pairs and never begins or ends the object. The adapter only writes, and
 * reading the input type back throws.
 */
package app.adapter2

import app.graphql.types.UpdateUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/** Writes an UpdateUserInput variable: each field only when it is present. */
public object ProfileAdapter : Adapter<UpdateUserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserInput) {
    // A field that is Optional.Absent is skipped, so its key never appears in the JSON. present()
    // unwraps the value before StringAdapter writes it.
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
