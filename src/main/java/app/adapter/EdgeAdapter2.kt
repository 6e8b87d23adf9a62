/*
 * Reads and writes one connection edge: a NodeEdge with __typename, a cursor string and a node
 * parsed by CourseAdapter. Keys may come in any order while reading, and writing emits them in
 * RESPONSE_FIELDS order.
 */
package app.adapter

import app.graphql.NodeEdge
import app.graphql.ConceptNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object EdgeAdapter2 : Adapter<NodeEdge> {
  private val RESPONSE_FIELDS =
    listOf("__typename", "cursor", "node")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): NodeEdge {
    var typename: String? = null
    var cursor: String? = null
    var node: ConceptNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens the node object before CourseAdapter reads its keys and closes it
        // afterwards.
        2 -> node = CourseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // NodeEdge names its type property typename, not __typename, so the JSON key and the property
    // name differ here and in toJson.
    return NodeEdge(
      typename = typename!!,
      cursor = cursor!!,
      node = node!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodeEdge,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    CourseAdapter.obj().toJson(writer, customScalarAdapters, value.node)
  }
}
