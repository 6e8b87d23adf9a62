package app.adapter

import sharpen.AssetDetailsAdapter
import app.graphql.Thumbnail2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CourseWrapperAdapter : a_2<Thumbnail2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): Thumbnail2 {
        var __typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.G0()
        // assetFragment is built from the whole object rather than from a named key, so only
        // __typename gets the !! check.
        val assetFragment = AssetDetailsAdapter.fromJson(reader, customScalarAdapters)

        return Thumbnail2(
                __typename = __typename!!,
                assetFragment = assetFragment
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: Thumbnail2) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)

        // Fragment fields go straight into the same object after __typename, with no key of their
        // own.
        AssetDetailsAdapter.toJson(writer, customScalarAdapters, value.assetFragment)
    }
}
