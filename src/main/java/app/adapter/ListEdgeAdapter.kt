package app.adapter

import app.graphql.CourseEdge2
import app.graphql.SectionNode2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Edge in a paged list. The `when` indices follow RESPONSE_NAMES order, and the node goes through
 * TypedFieldsAdapter with the same settings on read and write.
 */
object ListEdgeAdapter : a_2<CourseEdge2> {
    val RESPONSE_NAMES = listOf("__typename", "cursor", "node")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.CourseEdge2 {
        var typename: String? = null
        var cursor: String? = null
        var node: SectionNode2? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                1 -> cursor = d_2.a.a(reader, customScalarAdapters)
                2 -> node = d_2.c(TypedFieldsAdapter, true).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // typename, cursor and node are all required, and the absence of any of them throws a
        // NullPointerException.
        return app.graphql.CourseEdge2(
                typename = typename!!,
                cursor = cursor!!,
                node = node!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.CourseEdge2) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("cursor")
        d_2.a.b(writer, customScalarAdapters, value.cursor)
        writer.R0("node")
        d_2.c(TypedFieldsAdapter, true).b(writer, customScalarAdapters, value.node)
    }
}
