package app.adapter

import app.graphql.PageInfo5
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TotalCountAdapter : a_2<PageInfo5> {
    val RESPONSE_NAMES = listOf("__typename", "totalCount")

    override fun a(reader: f_2, customScalarAdapters: y_2): PageInfo5 {
        var __typename: String? = null
        var totalCount: Int? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                // totalCount is an Int, so it is read and written with d_2.b, while the String
                // fields use d_2.a.
                1 -> totalCount = d_2.b.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A count of 0 is kept; only a missing totalCount or __typename throws.
        return PageInfo5(
                __typename = __typename!!,
                totalCount = totalCount!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: PageInfo5) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.R0("totalCount")
        d_2.b.b(writer, customScalarAdapters, value.totalCount)
    }
}
