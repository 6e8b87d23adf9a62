package app.adapter

import app.graphql.Courses2
import app.graphql.PageInfo4
import app.graphql.SelectionProgress2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object PagedNodesAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "pageInfo", "nodes")

    /**
     * Fields may arrive in any order; a result other than 0, 1 or 2 ends the loop, and a repeated
     * key keeps its last value.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): Any {
        var typename:String? = null
        var pageInfo:PageInfo4? = null
        var nodes:List<SelectionProgress2>? = null
        while (true) {
            when(reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                // true: the object is read through a buffered reader
                1 -> pageInfo = d_2.c(CourseProgressTypenameAdapter, true).a(reader, customScalarAdapters) as PageInfo4?
                2 -> nodes = d_2.a(d_2.c(SelectionProgressAdapter, true)).c(reader, customScalarAdapters) as List<SelectionProgress2>?
                else -> break
            }
        }
        // All three fields are required, so a missing or null one throws NullPointerException
        // rather than yielding a partial Courses2.
        return Courses2(typename = typename!!, pageInfo = pageInfo!!, nodes = nodes!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        // Keys are written in RESPONSE_KEYS order with the same adapters and flags used in a;
        // change both sides together.
        value as Courses2
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("pageInfo")
        d_2.c(CourseProgressTypenameAdapter, true).b(writer, customScalarAdapters, value.pageInfo)
        writer.R0("nodes")
        d_2.a(d_2.c(SelectionProgressAdapter, true)).d(writer, customScalarAdapters, value.nodes)
    }
}
