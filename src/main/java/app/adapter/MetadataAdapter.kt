package app.adapter

import sharpen.PageInfoAdapter
import fragment.PagingFragment
import app.graphql.PageInfo6
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object MetadataAdapter : a_2<PageInfo6> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun a(reader: f_2, customScalarAdapters: y_2): PageInfo6 {
    var __typename: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // After the __typename loop, G0 is called and PageInfoAdapter reads the fragment from the same
    // reader.
    reader.G0()
    val pagingFragment: PagingFragment = PageInfoAdapter.read(reader, customScalarAdapters)

    return PageInfo6(
      __typename = __typename!!,
      pagingFragment = pagingFragment
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: PageInfo6
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written straight after __typename, with no wrapping field name.
    PageInfoAdapter.write(writer, customScalarAdapters, value.pagingFragment)
  }
}
