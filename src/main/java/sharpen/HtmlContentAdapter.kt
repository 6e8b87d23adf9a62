/*
 * Converts JSON to and from Explanation, a __typename plus optional HTML, reading both fields
 * directly with no delegation and no rewind.
 */
package sharpen

import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object HtmlContentAdapter : Adapter<Explanation> {
  val fieldNames = listOf(
    "__typename",
    "html",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Explanation {
    var typename: String? = null
    var html: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // html is parsed by the adapter registered for the HtmlType custom scalar, wrapped with
        // nullable so a JSON null yields a Kotlin null; an absent html key also leaves it null.
        1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.descriptor).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required; its absence throws NullPointerException.
    return Explanation(
      __typename = typename!!,
      html = html,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Explanation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("html")
    // html is always written, as JSON null when value.html is null, so the output carries both
    // keys.
    customScalarAdapters.responseAdapterFor<String>(HtmlType.descriptor).nullable().toJson(writer, customScalarAdapters, value.html)
  }
}
