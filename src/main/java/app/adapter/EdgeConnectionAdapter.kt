package app.adapter

import graphql.Edge8
import graphql.EdgeConnection
import graphql.EdgeConnectionPageInfo
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object EdgeConnectionAdapter : a_2<EdgeConnection> {
  val responseNames = listOf("__typename", "pageInfo", "edges")

  override fun a(reader: f_2, customScalarAdapters: y_2): EdgeConnection {
    var typename: String? = null
    var pageInfo: EdgeConnectionPageInfo? = null
    var edges: List<Edge8>? = null
    // Branch indices follow responseNames order, so renumber them if that list changes.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = d_2.c(TypenameFragmentSevenAdapter, true).a(reader,
            customScalarAdapters)
        2 -> edges = d_2.a(d_2.c(EdgeAdapter8, false)).c(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // typename, pageInfo and edges are all required, and any absent one throws
    // NullPointerException here.
    return EdgeConnection(
      typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: EdgeConnection) {
    // Fields are written in responseNames order, mirroring the reader.
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("pageInfo")
    d_2.c(TypenameFragmentSevenAdapter, true).b(writer,
        customScalarAdapters, value.pageInfo)
    writer.R0("edges")
    d_2.a(d_2.c(EdgeAdapter8, false)).d(writer, customScalarAdapters, value.edges)
  }
}
