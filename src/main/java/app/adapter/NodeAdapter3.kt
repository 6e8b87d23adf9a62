package app.adapter

import app.graphql.Edge3
import app.graphql.Node3
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object NodeAdapter3 : a_2<Edge3> {
    val RESPONSE_NAMES = listOf("__typename", "node")

    override fun a(reader: f_2, customScalarAdapters: y_2): Edge3 {
        var __typename: String? = null
        var node: Node3? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                // CourseProgressAdapter2 parses node, and b writes it with the same adapter.
                1 -> node = d_2.c(CourseProgressAdapter2, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both __typename and node are required; an edge lacking either throws
        // NullPointerException.
        return Edge3(
                __typename = __typename!!,
                node = node!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: Edge3) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.R0("node")
        d_2.c(CourseProgressAdapter2, false).b(writer, customScalarAdapters, value.node)
    }
}
