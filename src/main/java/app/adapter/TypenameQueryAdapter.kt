package app.adapter

import app.graphql.QueryRoot
import app.graphql.UpdateUser
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameQueryAdapter : a_2<UpdateUser> {
    val RESPONSE_NAMES = listOf("__typename", "query")

    override fun a(reader: f_2, customScalarAdapters: y_2): UpdateUser {
        var __typename: String? = null
        var query: QueryRoot? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                // ViewerAdapter4 parses query, and b uses the same adapter, so the output matches
                // what was read.
                1 -> query = d_2.c(ViewerAdapter4, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and query are both required; if either is absent, the !! throws
        // NullPointerException.
        return UpdateUser(
                __typename = __typename!!,
                query = query!!
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: UpdateUser) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.R0("query")
        d_2.c(ViewerAdapter4, false).b(writer, customScalarAdapters, value.query)
    }
}
