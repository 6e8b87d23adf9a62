/*
 * Converts between JSON and Text, holding the object's __typename and an optional html value. html
 * is a custom scalar whose adapter comes from customScalarAdapters by HtmlType.type.
 */
package sharpen

import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object HtmlFragmentAdapter : Adapter<Text> {
  val responseNames: List<String> = listOf("__typename", "html")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text {
    var typename: String? = null
    var html: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a null html; the HtmlType adapter must be
          // registered in customScalarAdapters for this lookup to work.
          1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
      }
    }
    // Only __typename is required; its absence makes !! throw, while a missing html stays null.
    return Text(
      __typename = typename!!,
      html = html
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Text,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("html")
    // A null html is written as a JSON null under the "html" name.
    customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().toJson(writer,
        customScalarAdapters, value.html)
  }
}
