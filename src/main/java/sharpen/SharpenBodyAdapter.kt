/*
 * Converts an object with __typename and a nullable html field between JSON and Body. The html
 * value passes through the scalar adapter registered for HtmlType. That adapter is wrapped with
 * nullable(), so a JSON null becomes a Kotlin null and back. The caller opens and closes the
 * surrounding JSON object.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.types.HtmlType

object SharpenBodyAdapter : Adapter<Body> {
  val FIELD_NAMES = listOf("__typename", "html")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Body {
    // members
    var typename: String? = null
    // Stays null both when the key is missing and when it holds null, so the two cases look the
    // same after reading.
    var html: String? = null

    with(reader) {
      // Exits on the first index other than 0 or 1. Only a missing __typename makes the !! below
      // throw.
      loop@ while (true) {
        when (selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable()
            .fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

    }

    // return object
    return Body(typename!!, html)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Body
  ) {
    // Fields are written in FIELD_NAMES order, and a null html goes out through the nullable
    // adapter rather than being skipped.
    with(writer) {
      name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      name("html")
      customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().toJson(
        writer,
        customScalarAdapters,
        value.html
      )
    }
  }

}
