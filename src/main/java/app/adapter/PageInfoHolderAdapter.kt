package app.adapter

import app.graphql.Courses
import app.graphql.PageInfo5
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object PageInfoHolderAdapter : a_2 {
    val RESPONSE_KEYS = listOf("__typename", "pageInfo")

    /**
     * Results 0 and 1 match RESPONSE_KEYS by position; anything else ends the loop, and a repeated
     * key keeps its last value.
     */
    override fun a(
        reader: f_2,
        customScalarAdapters: y_2
    ): Any {
        var typename: String? = null
        var pageInfo: PageInfo5? = null
        loop@ while (true) {
            when (reader.F0(RESPONSE_KEYS)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters) as String?
                1 -> pageInfo = d_2.c(TotalCountAdapter, false).a(
                    reader,
                    customScalarAdapters
                ) as PageInfo5?
                else -> break@loop
            }
        }
        // Both fields are required, so a missing or null one throws NullPointerException.
        return Courses(typename = typename!!, pageInfo = pageInfo!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: y_2,
        value: Any
    ) {
        value as Courses
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        writer.R0("pageInfo")
        // Uses TotalCountAdapter with the false flag, mirroring a.
        d_2.c(TotalCountAdapter, false).b(
            writer,
            customScalarAdapters,
            value.pageInfo
        )
    }
}
