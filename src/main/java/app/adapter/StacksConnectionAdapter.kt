package app.adapter

import app.graphql.PageInfo3
import app.graphql.SectionStackEdge
import app.graphql.StacksConnection
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object StacksConnectionAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "edges", "pageInfo")

    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        var edges:List<SectionStackEdge>? = null
        var pageInfo:PageInfo3? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                1 -> edges = d_2.a(d_2.c(EdgeAdapter2, false)).c(reader, customScalarAdapters) as List<SectionStackEdge>?
                2 -> pageInfo = d_2.c(FilterContinuation, true).a(reader, customScalarAdapters) as PageInfo3?
                else -> break@loop
            }
        }
        // typename, edges and pageInfo are all required; a missing or null one throws
        // NullPointerException.
        return StacksConnection(typename = typename!!, edges = edges!!, pageInfo = pageInfo!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as StacksConnection
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("edges")
        d_2.a(d_2.c(EdgeAdapter2, false)).d(writer, customScalarAdapters, value.edges)
        writer.R0("pageInfo")
        d_2.c(FilterContinuation, true).b(writer, customScalarAdapters, value.pageInfo)
    }
}
