package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object AssetNodeAdapter : a_2<AssetNode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): AssetNode {
        var typename: String? = null
        // The loop stops at the first name other than __typename.
        while (reader.F0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.a(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment fields are read from the start of the object
        reader.G0()
        val sharpenAsset = SharpenAssetAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if the response had no __typename.
        return AssetNode(typename!!, sharpenAsset)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: AssetNode) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written into the same object right after __typename.
        SharpenAssetAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
