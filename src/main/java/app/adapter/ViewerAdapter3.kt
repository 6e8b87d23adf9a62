package app.adapter

import app.graphql.Thumbnail3
import sharpen.AssetDetailsAdapter
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ViewerAdapter3 : a_2<Thumbnail3> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.Thumbnail3 {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object from the start
        reader.G0()
        // The fragment result is kept as returned. Only typename is forced non-null.
        val sharpenAsset = AssetDetailsAdapter.read(reader, customScalarAdapters)
        return Thumbnail3(
                typename = typename!!,
                sharpenAsset = sharpenAsset
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.Thumbnail3) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object right after __typename, mirroring how the
        // read path consumes them.
        AssetDetailsAdapter.write(writer, customScalarAdapters, value.sharpenAsset)
    }
}
