/*
 * Turns the email login start input into GraphQL request variables through Apollo's Adapter. It
 * only writes: fromJson throws IllegalStateException, because an input type is never read from a
 * response.
 */
package app.adapter2

import app.graphql.types.StartEmailLoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a StartEmailLoginInput variable: its one field, the email address, as given. */
public object EmailAddressAdapter : Adapter<StartEmailLoginInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartEmailLoginInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartEmailLoginInput) {
    writer.name("email")
    // AnyAdapter chooses the JSON form from the value's runtime type when it writes, with no
    // scalar adapter lookup.
    AnyAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
