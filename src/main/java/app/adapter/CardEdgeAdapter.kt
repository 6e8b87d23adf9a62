package app.adapter

import app.graphql.CardsNode
import app.graphql.ContentEdge
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads and writes one edge of a cards connection. The `when` indices follow the order of
 * RESPONSE_NAMES, so reordering that list means renumbering the branches.
 */
object CardEdgeAdapter : a_2<ContentEdge> {
    val RESPONSE_NAMES = listOf("__typename", "cursor", "node")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.ContentEdge {
        var typename: String? = null
        var cursor: String? = null
        var node: CardsNode? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> cursor = d_2.a.a(reader, customScalarAdapters)
                2 -> node = d_2.c(CardsAdapter, true).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. A response missing any of them fails here with a
        // NullPointerException.
        return app.graphql.ContentEdge(
                typename = typename!!,
                cursor = cursor!!,
                node = node!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.ContentEdge) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("cursor")
        d_2.a.b(writer, customScalarAdapters, value.cursor)
        writer.R0("node")
        d_2.c(CardsAdapter, true).b(writer, customScalarAdapters, value.node)
    }
}
