package app.adapter

import sharpen.PageInfoAdapter
import fragment.PagingFragment
import app.graphql.PageInfoDetails
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

public object ProgressAdapter2 : a_2<PageInfoDetails> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun a(reader: f_2, customScalarAdapters: y_2): PageInfoDetails {
    var __typename: String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same reader once the __typename loop ends, with G0 called in
    // between.
    reader.G0()
    val pagingFragment: PagingFragment = PageInfoAdapter.read(reader, customScalarAdapters)

    return PageInfoDetails(
      __typename = __typename!!,
      pagingFragment = pagingFragment
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: PageInfoDetails
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // No field name comes before the fragment, so its fields are written into this same object
    // after __typename.
    PageInfoAdapter.write(writer, customScalarAdapters, value.pagingFragment)
  }
}
