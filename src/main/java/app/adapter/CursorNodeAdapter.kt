/*
 * Converts Edge2, a cursor plus a node, to and from JSON. The node is handled by
 * ConceptNumberAdapter inside obj(true). The true flag makes the wrapper buffer the whole node
 * object before reading, which a nested adapter needs if it rewinds the reader. The write path
 * uses the same wrapper so that both directions match.
 */
package app.adapter

import app.graphql.Edge2
import app.graphql.Node2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CursorNodeAdapter : Adapter<Edge2> {
  private val RESPONSE_NAMES =
    listOf(
      "cursor",
      "node",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2 {
    var cursor: String? = null
    var node: Node2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> node = ConceptNumberAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both cursor and node are required, and !! throws when either is absent from the response.
    return Edge2(
      cursor = cursor!!,
      node = node!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Edge2,
  ) {
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    ConceptNumberAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.node)
  }
}
