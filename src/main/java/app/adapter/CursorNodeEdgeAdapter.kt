package app.adapter

import graphql.CardNode
import app.graphql.NodeEdge2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CursorNodeEdgeAdapter : a_2<NodeEdge2> {
  val responseNames = listOf("__typename", "cursor", "node")

  override fun a(reader: f_2, customScalarAdapters: y_2): NodeEdge2 {
    var typename: String? = null
    var cursor: String? = null
    var node: CardNode? = null
    // Branch indices follow responseNames: 0 is __typename, 1 is cursor and 2 is node.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> cursor = d_2.a.a(reader, customScalarAdapters)
        2 -> node = d_2.c(ContentWrapperAdapter, true).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // typename, cursor and node are all required, and a missing one throws NullPointerException.
    return NodeEdge2(
      typename = typename!!,
      cursor = cursor!!,
      node = node!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: NodeEdge2) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("cursor")
    d_2.a.b(writer, customScalarAdapters, value.cursor)
    writer.R0("node")
    // The true flag must match the one used when reading node.
    d_2.c(ContentWrapperAdapter, true).b(writer, customScalarAdapters,
        value.node)
  }
}
