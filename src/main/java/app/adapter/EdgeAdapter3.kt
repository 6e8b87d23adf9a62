package app.adapter

import app.graphql.NodeIdentity
import app.graphql.StackEdge
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object EdgeAdapter3 : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "cursor", "node")

    /**
     * A result other than 0, 1 or 2 stops reading; a repeated key keeps its last value.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        var cursor:String? = null
        var node:NodeIdentity? = null
        loop@ while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                1 -> cursor = d_2.a.a(reader, customScalarAdapters) as String?
                2 -> node = d_2.c(IdentifiedNodeAdapter, false).a(reader, customScalarAdapters) as NodeIdentity?
                else -> break@loop
            }
        }
        // typename, cursor and node are all required, so a null node throws instead of producing
        // an edge without one.
        return StackEdge(typename = typename!!, cursor = cursor!!, node = node!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as StackEdge
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("cursor")
        d_2.a.b(writer, customScalarAdapters, value.cursor)
        writer.R0("node")
        // node uses IdentifiedNodeAdapter with the false flag, as in a; keep the two in step.
        d_2.c(IdentifiedNodeAdapter, false).b(writer, customScalarAdapters, value.node)
    }
}
