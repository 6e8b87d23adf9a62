package sharpen

import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads and writes Courses. __typename, pageInfo and edges are all required.
 */
internal object ConnectionAdapter : a_2<Courses> {
  override fun a(reader: f_2, customScalarAdapters: y_2):
      Courses {
    var __typename: String? = null
    var pageInfo: PageInfo? = null
    var edges: List<Edge>? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        // pageInfo passes true and edges passes false. toJson must use the same flags.
        1 -> pageInfo = d_2.c(CardContentAdapter,
            true).a(reader, customScalarAdapters)
        // edges is read as a list, and each element goes through EdgeAdapter.
        2 -> edges = d_2.a(d_2.c(EdgeAdapter,
            false)).c(reader, customScalarAdapters)
        else -> break
      }
    }
    checkNotNull(__typename)
    checkNotNull(pageInfo)
    // An empty edges list passes, and only an absent one throws.
    checkNotNull(edges)
    return Courses(
      __typename = __typename,
      pageInfo = pageInfo,
      edges = edges
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Courses
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("pageInfo")
    d_2.c(CardContentAdapter, true).b(writer, customScalarAdapters,
        value.pageInfo)
    writer.R0("edges")
    d_2.a(d_2.c(EdgeAdapter, false)).d(writer, customScalarAdapters,
        value.edges)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "edges")
}
