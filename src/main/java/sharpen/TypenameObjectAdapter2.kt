package sharpen

import sn.z_2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object TypenameObjectAdapter2 : a_2<Credit2> {
  @JvmField
  val RESPONSE_KEYS: List<String> = z_2.b("__typename")

  override fun a(reader: f_2, customScalarAdapters: y_2): Credit2 {
    var typename: String? = null
    // A repeated __typename keeps its last value. If none appears, the !! below throws
    // NullPointerException.
    while (reader.F0(RESPONSE_KEYS) == 0) {
      typename = d_2.a.a(reader, customScalarAdapters)
    }
    reader.G0()
    // The contributor is read by continuing on the same reader after __typename.
    val contributor = CategoryAdapter.fromJson(reader, customScalarAdapters)

    return Credit2(typename!!, contributor)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Credit2,
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    CategoryAdapter.toJson(writer, customScalarAdapters, value.contributor)
  }
}
