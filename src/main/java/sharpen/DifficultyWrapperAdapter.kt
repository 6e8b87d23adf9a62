package sharpen

import sn.z_2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object DifficultyWrapperAdapter : a_2<DifficultyWrapper> {
  @JvmField
  val RESPONSE_KEYS: List<String> = z_2.b("__typename")

  override fun a(reader: f_2, customScalarAdapters: y_2):
    DifficultyWrapper {
    var typename: String? = null
    // A repeated __typename keeps its last value, and assetDetails is then read from the same
    // reader afterwards.
    while (reader.F0(RESPONSE_KEYS) == 0) {
      typename = d_2.a.a(reader, customScalarAdapters)
    }
    reader.G0()
    val assetDetails = AssetDetailsAdapter.read(reader, customScalarAdapters)

    // Throws NullPointerException when no __typename was read.
    return DifficultyWrapper(typename!!, assetDetails)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: DifficultyWrapper,
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    AssetDetailsAdapter.write(writer, customScalarAdapters, value.assetDetails)
  }
}
