/*
 * Converts one edge object, with __typename, cursor and node, to and from NodeEdge3, passing the
 * node object to ConceptAdapter. Keys may arrive in any order when reading, but writing always
 * emits them as __typename, cursor, node.
 */
package app.adapter

import app.graphql.ConceptNode2
import app.graphql.NodeEdge3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter7 : Adapter<NodeEdge3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "cursor", "node")

  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NodeEdge3 {
    var typename: String? = null
    var cursor: String? = null
    var node: ConceptNode2? = null

    // selectName skips unlisted keys, a key seen twice keeps its last value, and -1 at the
    // object's end stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> node =
            ConceptAdapter.obj(false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // All three fields are required, so an edge without a cursor or node fails here with a
    // NullPointerException.
    return NodeEdge3(
      __typename = typename!!,
      cursor = cursor!!,
      node = node!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodeEdge3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    ConceptAdapter.obj(false).toJson(writer, customScalarAdapters, value.node)
  }
}
