package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoFragmentAlt

/**
 * PageInfoFragmentAlt keeps __typename and passes the rest of the object to PageInfoAdapter.
 */
object TypenameMetaFragmentAdapter : v6.a_2<PageInfoFragmentAlt> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2):
      PageInfoFragmentAlt {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.G0()
    // Runs only after the typename loop ends, on the same reader.
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    // A missing __typename throws NullPointerException.
    return PageInfoFragmentAlt(
      typename = typename!!,
      paging = paging
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: PageInfoFragmentAlt) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
    PageInfoAdapter.write(writer, customScalarAdapters, value.paging)
  }
}
