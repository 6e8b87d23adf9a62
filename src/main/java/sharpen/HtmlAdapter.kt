package sharpen

import app.graphql.types.HtmlType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Unlike the fragment wrappers, this reads both fields itself in one pass, with no rewind.
 */
object HtmlAdapter : a_2<DescriptionBlock> {
    val RESPONSE_NAMES = listOf(
        "__typename",
        "html"
    )

    override fun a(reader: f_2, customScalarAdapters: y_2): DescriptionBlock {
        var typename: String? = null
        var html: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> html = d_2.b(customScalarAdapters.f<String>(HtmlType.type)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required; html may be absent and stays null.
        typename!!
        return DescriptionBlock(typename, html)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: DescriptionBlock) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("html")
        d_2.b(customScalarAdapters.f<String>(HtmlType.type)).b(writer, customScalarAdapters, value.html)
    }
}
