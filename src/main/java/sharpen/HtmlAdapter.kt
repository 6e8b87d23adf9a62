/*
 * Adapter for a DescriptionBlock object that reads and writes its __typename and an optional html
 * field. html is an Html custom scalar decoded to String by the adapter registered for HtmlType.
 * That adapter is wrapped with nullable(), so a JSON null becomes a null html and never reaches
 * the scalar adapter.
 */
package sharpen

import app.graphql.types.HtmlType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object HtmlAdapter : Adapter<DescriptionBlock> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "html"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DescriptionBlock {
        var typename: String? = null
        var html: String? = null
        while (true) {
            // The order of fields in the JSON does not matter, because each matched name's index
            // picks the variable to fill.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> html = (customScalarAdapters.responseAdapterFor<String>(HtmlType.type)).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required and its absence throws, while a missing html simply stays null.
        typename!!
        return DescriptionBlock(typename, html)
    }

    /**
     * Writes __typename before html, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DescriptionBlock) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("html")
        (customScalarAdapters.responseAdapterFor<String>(HtmlType.type)).nullable().toJson(writer, customScalarAdapters, value.html)
    }
}
