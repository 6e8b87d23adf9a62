/*
 * Reads and writes a Text2 from a JSON object with a __typename and an optional HTML field.
 * fromJson matches keys against RESPONSE_NAMES until selectName gives an index other than 0 or 1.
 * toJson emits both fields in list order.
 */
package sharpen

import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object HtmlAdapter3 : Adapter<Text2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Text2 {
    var `__typename`: String? = null
    var html: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter for the HTML custom scalar is wrapped with nullable(), so a JSON null yields
        // a null html.
        1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.descriptor).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required; if it was never read, !! throws.
    return Text2(
      __typename = `__typename`!!,
      html = html
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Text2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("html")
    customScalarAdapters.responseAdapterFor<String>(HtmlType.descriptor).nullable().toJson(writer, customScalarAdapters, value.html)
  }

  val RESPONSE_NAMES = listOf("__typename", "html")
}
