package app.adapter

import app.graphql.CoursesConnection
import app.graphql.PageInfoData
import app.graphql.ViewerStatus

object NodesPageAdapter : v6.a_2<CoursesConnection> {
  /**
   * Index 0 is __typename, 1 is pageInfo, 2 is nodes; the when branches depend on this order.
   */
  val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): CoursesConnection {
    var __typename: kotlin.String? = null
    var pageInfo: PageInfoData? = null
    var nodes: List<ViewerStatus>? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = v6.d_2.c(TypenameAndDataAdapter,
            true).a(reader, customScalarAdapters)
        // Each item of nodes goes through ViewerStatusAdapter. An empty list is non-null and
        // passes the check below.
        2 -> nodes = v6.d_2.a(v6.d_2.c(ViewerStatusAdapter,
            true)).c(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // A null is left only by a key that never appeared, and it throws NullPointerException.
    return CoursesConnection(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      nodes = nodes!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: CoursesConnection) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.R0("pageInfo")
    v6.d_2.c(TypenameAndDataAdapter, true).b(writer, customScalarAdapters, value.pageInfo)

    writer.R0("nodes")
    // Mirrors the read: a list wrapper around ViewerStatusAdapter with flag true.
    v6.d_2.a(v6.d_2.c(ViewerStatusAdapter, true)).d(writer, customScalarAdapters, value.nodes)
  }
}
