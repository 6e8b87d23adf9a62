package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoFragment
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ResultFragmentAdapter : a_2<PageInfoFragment> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): PageInfoFragment {
        var __typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.G0()
        // The fragment is taken from the enclosing object itself, not from a nested key, so it has
        // no !! check.
        val pagingFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

        return PageInfoFragment(
                __typename = __typename!!,
                pagingFragment = pagingFragment
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: PageInfoFragment) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // The fragment's fields share this object with __typename, written right after it without
        // a separate key.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pagingFragment)
    }
}
