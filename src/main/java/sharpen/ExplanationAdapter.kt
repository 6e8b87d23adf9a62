/*
 * Converts between HtmlContent and a JSON object holding __typename and html. fromJson collects
 * both fields by name and builds the value, and toJson writes them back in the same order. The
 * html value goes through whatever adapter is registered for HtmlType.
 */
package sharpen

import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ExplanationAdapter: Adapter<HtmlContent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HtmlContent {
    var _typename: String? = null
    var html: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
// html may be JSON null, so the registered scalar adapter is wrapped in nullable().
1 -> html = customScalarAdapters.responseAdapterFor<String>(HtmlType.type).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if __typename was never read, while a missing html simply stays null.
    return HtmlContent(_typename!!, html)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HtmlContent) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("html")
    customScalarAdapters.responseAdapterFor<Any>(HtmlType.type).nullable().toJson(writer, customScalarAdapters, value.html)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "html"
    )}
