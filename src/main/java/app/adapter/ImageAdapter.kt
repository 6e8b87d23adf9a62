package app.adapter

import app.graphql.Thumbnail
import sharpen.AssetDetailsAdapter
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object ImageAdapter : a_2<Thumbnail> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun a(reader: f_2, customScalarAdapters: y_2): app.graphql.Thumbnail {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind so the fragment adapter reads the same object from the start
        reader.G0()
        // The asset fragment is read from the same object after the rewind, and its result is not
        // null-checked here.
        val sharpenAsset = AssetDetailsAdapter.read(reader, customScalarAdapters)
        return app.graphql.Thumbnail(
                typename = typename!!,
                sharpenAsset = sharpenAsset
        )
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: app.graphql.Thumbnail) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Asset fields are appended to the object that already holds __typename, mirroring the
        // read path.
        AssetDetailsAdapter.write(writer, customScalarAdapters, value.sharpenAsset)
    }
}
