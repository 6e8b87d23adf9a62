package app.adapter

import graphql.Edge7
import graphql.EdgeListConnection
import graphql.EdgeListPageInfo
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object EdgeListConnectionAdapter : a_2<EdgeListConnection> {
  val responseNames = listOf("__typename", "pageInfo", "edges")

  override fun a(reader: f_2, customScalarAdapters: y_2): EdgeListConnection {
    var typename: String? = null
    var pageInfo: EdgeListPageInfo? = null
    var edges: List<Edge7>? = null
    // Branches 0, 1 and 2 follow responseNames order, and any other result ends the object.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = d_2.c(TypenameMetaFragmentAdapter, true).a(reader,
            customScalarAdapters)
        2 -> edges = d_2.a(d_2.c(EdgeAdapter7, false)).c(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Each !! throws NullPointerException when its field was absent, so all three fields are
    // required.
    return EdgeListConnection(
      typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: EdgeListConnection) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("pageInfo")
    // The true argument must match the one used when reading pageInfo.
    d_2.c(TypenameMetaFragmentAdapter, true).b(writer,
        customScalarAdapters, value.pageInfo)
    writer.R0("edges")
    d_2.a(d_2.c(EdgeAdapter7, false)).d(writer, customScalarAdapters, value.edges)
  }
}
