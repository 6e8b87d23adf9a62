package app.adapter

import app.graphql.CardByUrn
import app.graphql.GraphqlHelpers
import app.graphql.ViewerProgress3
import app.graphql.types.UrnType
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ViewerProgressItemAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "urn", "viewerProgress")

    /**
     * A result other than 0, 1 or 2 ends the loop; a repeated key keeps its last value.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        var urn:String? = null
        var viewerProgress:ViewerProgress3? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                // the urn is a custom scalar, read through its registered adapter
                1 -> urn =  GraphqlHelpers.adaptValue(UrnType, customScalarAdapters, reader, customScalarAdapters) as String?
                2 -> viewerProgress = d_2.c(CompletionAdapter, false).a(reader, customScalarAdapters) as ViewerProgress3?
                else -> break@loop
            }
        }
        // typename, urn and viewerProgress are all required; a missing or null one throws
        // NullPointerException.
        return CardByUrn(typename = typename!!, urn = urn!!, viewerProgress = viewerProgress!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as CardByUrn
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("urn")
        // Reading goes through GraphqlHelpers.adaptValue, while writing looks the adapter up with
        // UrnType.scalarType(). A change to urn handling must touch both.
        customScalarAdapters.f(UrnType.scalarType()).b(writer, customScalarAdapters, value.urn)
        writer.R0("viewerProgress")
        d_2.c(CompletionAdapter, false).b(writer, customScalarAdapters, value.viewerProgress)
    }
}
