/*
 * Reads and writes NodeEdge2, an edge made of __typename, a cursor string and a node object. Both
 * strings go through StringAdapter, and the node goes through ContentWrapperAdapter inside a
 * buffered obj wrapper.
 */
package app.adapter

import app.graphql.SharpenCardNode
import app.graphql.NodeEdge2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CursorNodeEdgeAdapter : Adapter<NodeEdge2> {
  val responseNames = listOf("__typename", "cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeEdge2 {
    var typename: String? = null
    var cursor: String? = null
    var node: SharpenCardNode? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads the node into a buffer first, so the nested adapter can rewind over the
        // same object, as the fragment-reading adapters in this package do after taking
        // __typename.
        2 -> node = ContentWrapperAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required, and any missing key makes the matching !! throw.
    return NodeEdge2(
      __typename = typename!!,
      cursor = cursor!!,
      node = node!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NodeEdge2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    ContentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
