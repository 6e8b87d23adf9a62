package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object SolutionAdapter : a_2<IncorrectVideoAsset> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads __typename, then lets AssetDetailsAdapter read the asset fields from the same object.
     */
    override fun a(reader: f_2, customScalarAdapters: y_2): IncorrectVideoAsset {
        var typename: String? = null
        while (true) {
            when (reader.F0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment fields are read from the same object
        reader.G0()
        val sharpenAsset = AssetDetailsAdapter.read(reader, customScalarAdapters)
        // Checked after the fragment read, so a missing __typename throws only once the asset
        // fields are consumed.
        typename!!
        return IncorrectVideoAsset(typename, sharpenAsset)
    }

    override fun b(writer: g_2, customScalarAdapters: y_2, value: IncorrectVideoAsset) {
        writer.R0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        val _context = AssetDetailsAdapter.responseNames
        AssetDetailsAdapter.write(writer, customScalarAdapters, value.sharpenAsset)
    }
}
