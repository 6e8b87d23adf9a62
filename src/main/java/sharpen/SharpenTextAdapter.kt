/*
 * Reads and writes the text selection shown in the comment below, which has a required __typename
 * and an html value that may be null. html passes through the scalar adapter registered for
 * HtmlType, made null-tolerant by nullable(). The caller handles opening and closing the object
 * around both calls.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.graphql.types.HtmlType

/**
text {
__typename
html
}
 */
object SharpenTextAdapter : Adapter<Text3> {
  val FIELD_NAMES = listOf("__typename", "html")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text3 {
    // members
    var typename: String? = null
    // Null both for a missing html key and for a JSON null.
    var html: String? = null

    // Stops at the first index not in 0..1. A missing __typename then makes the !! in the return
    // throw.
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().fromJson(
          reader,
          customScalarAdapters
        )
        else -> break@loop
      }
    }

    // return object
    return Text3(typename!!, html)
  }


  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Text3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("html")
    // Uses the same nullable HtmlType adapter as fromJson, so the value round-trips, and a null
    // html is handed to it unchanged.
    customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().toJson(
      writer,
      customScalarAdapters,
      value.html
    )

  }

}
