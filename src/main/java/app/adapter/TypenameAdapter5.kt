/*
 * Converts an object whose only selected field is __typename to CompleteEmailVerification and
 * back. Reading skips any other key in the object, so extra fields in the response are dropped,
 * and writing emits __typename alone.
 */
package app.adapter

import app.graphql.CompleteEmailVerification
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter5 : Adapter<CompleteEmailVerification> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteEmailVerification {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // An object without __typename leaves typename null, and !! throws a NullPointerException.
    return CompleteEmailVerification(
      typename = typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompleteEmailVerification
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  }
}
