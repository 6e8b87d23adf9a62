package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object PageInfoAdapter2 : a_2<Contents> {
  val fieldNames = listOf(
    "__typename",
    "pageInfo",
  )
  override fun a(reader: f_2, customScalarAdapters: y_2): Contents {
    var typename: String? = null
    var pageInfo: PageInfo4? = null
    while (true) {
      when (reader.F0(fieldNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        // Read and write both use TypenameOnlyAdapter with the same flag, so change them together.
        1 -> pageInfo = d_2.c(TypenameOnlyAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. Read throws if either __typename or pageInfo is absent.
    return Contents(
      typename = typename!!,
      pageInfo = pageInfo!!,
    )
  }

  override fun b(writer: g_2, customScalarAdapters: y_2, value: Contents) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("pageInfo")
    d_2.c(TypenameOnlyAdapter, true).b(writer, customScalarAdapters, value.pageInfo)
  }
}
