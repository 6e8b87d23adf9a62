package app.adapter

import sharpen.PageInfoAdapter
import app.graphql.PageInfoFragmentDup

/**
 * PageInfoFragmentDup keeps __typename; PageInfoAdapter reads the rest of the same object.
 */
object TypenameFragmentSevenAdapter : v6.a_2<PageInfoFragmentDup> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2):
      PageInfoFragmentDup {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> typename = v6.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Hand the same object on to the fragment adapter.
    reader.G0()
    // Has to follow the typename loop on the same reader.
    val paging = PageInfoAdapter.read(reader, customScalarAdapters)

    // A response without __typename throws NullPointerException.
    return PageInfoFragmentDup(
      typename = typename!!,
      paging = paging
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: PageInfoFragmentDup) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.typename)
    PageInfoAdapter.write(writer, customScalarAdapters, value.paging)
  }
}
