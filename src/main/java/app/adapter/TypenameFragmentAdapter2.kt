package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PagingInfo
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameFragmentAdapter2 : a_2<PagingInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): PagingInfo {
        var __typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.G0()
        // pagingFragment comes from the whole object rather than from a named key, so only
        // __typename is checked with !!.
        val pagingFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

        return PagingInfo(
                __typename = __typename!!,
                pagingFragment = pagingFragment
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: PagingInfo) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written straight into the same object after __typename, with no key
        // of their own.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pagingFragment)
    }
}
