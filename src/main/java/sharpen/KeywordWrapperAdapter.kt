package sharpen

import sn.z_2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object KeywordWrapperAdapter : a_2<KeywordWrapper> {
  @JvmField
  val RESPONSE_KEYS: List<String> = z_2.b("__typename")

  override fun a(reader: f_2, customScalarAdapters: y_2):
    KeywordWrapper {
    var typename: String? = null
    // A repeated __typename keeps its last value, and assetDetails is then read from the same
    // reader.
    while (reader.F0(RESPONSE_KEYS) == 0) {
      typename = d_2.a.a(reader, customScalarAdapters)
    }
    reader.G0()
    val assetDetails = AssetDetailsAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException when no __typename was read.
    return KeywordWrapper(typename!!, assetDetails)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: KeywordWrapper,
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    AssetDetailsAdapter.write(writer, customScalarAdapters, value.assetDetails)
  }
}
