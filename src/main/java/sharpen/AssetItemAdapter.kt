package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object AssetItemAdapter : a_2<AssetItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: y_2): AssetItem {
        var typename: String? = null
        // The loop stops at the first name other than __typename.
        while (reader.F0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.a(reader, customScalarAdapters) as String
        }
        // Rewind so the fragment fields are read from the start of the object
        reader.G0()
        val sharpenAsset = SharpenAssetAdapter.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if the response had no __typename.
        return AssetItem(typename!!, sharpenAsset)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: AssetItem) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // On write the fragment fields follow __typename in the same object, so nothing is
        // rewound.
        SharpenAssetAdapter.toJson(writer, customScalarAdapters, value.sharpenAsset)
    }
}
