package app.adapter

import app.graphql.Cards2
import app.graphql.CursorNodeEdge
import app.graphql.PageInfo10

object EdgesPageAdapter : v6.a_2<Cards2> {
  /**
   * Indexes 0, 1 and 2 map to __typename, pageInfo and edges in the when below.
   */
  val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): Cards2 {
    var __typename: kotlin.String? = null
    var pageInfo: PageInfo10? = null
    var edges: List<CursorNodeEdge>? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = v6.d_2.c(SectionNodeAdapter, true).a(reader, customScalarAdapters)
        // Each edge goes through CursorNodeEdgeAdapter. pageInfo above uses flag true; edges use
        // false.
        2 -> edges = v6.d_2.a(v6.d_2.c(CursorNodeEdgeAdapter,
            false)).c(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // All three fields are required; an empty edges list still passes.
    return Cards2(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2, value: Cards2) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.R0("pageInfo")
    v6.d_2.c(SectionNodeAdapter, true).b(writer, customScalarAdapters, value.pageInfo)

    writer.R0("edges")
    // Flags match the reader: true for pageInfo, false for edges.
    v6.d_2.a(v6.d_2.c(CursorNodeEdgeAdapter,
        false)).d(writer, customScalarAdapters, value.edges)
  }
}
