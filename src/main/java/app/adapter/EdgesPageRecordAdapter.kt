package app.adapter

import app.graphql.Courses3
import app.graphql.Edge
import app.graphql.PagingInfo2

object EdgesPageRecordAdapter : v6.a_2<Courses3> {
  /**
   * Indexes 0, 1 and 2 map to __typename, pageInfo and edges in the when below.
   */
  val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): Courses3 {
    var __typename: kotlin.String? = null
    var pageInfo: PagingInfo2? = null
    var edges: List<Edge>? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = v6.d_2.c(ExtendedNodeAdapter,
            true).a(reader, customScalarAdapters)
        // EdgeAdapter decodes each list item with flag false, unlike pageInfo's true.
        2 -> edges = v6.d_2.a(v6.d_2.c(EdgeAdapter, false)).c(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // All three fields are required; an empty edges list is non-null and passes.
    return Courses3(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: Courses3) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.R0("pageInfo")
    v6.d_2.c(ExtendedNodeAdapter, true).b(writer, customScalarAdapters, value.pageInfo)

    writer.R0("edges")
    // Write order and flags mirror the reader.
    v6.d_2.a(v6.d_2.c(EdgeAdapter, false)).d(writer, customScalarAdapters, value.edges)
  }
}
