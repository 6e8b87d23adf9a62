/*
 * Parses one edge of a progress connection, holding a cursor string and a node parsed by
 * TypedResultAdapter, and writes it back as the same three fields. All three are required:
 * fromJson throws if __typename, cursor or node is absent.
 */
package app.adapter

import app.graphql.SharpenContentNode
import app.graphql.ProgressEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter6 : Adapter<ProgressEdge> {
  val RESPONSE_NAMES = listOf("__typename", "cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgressEdge {
    var _typename: String? = null
    var cursor: String? = null
    var node: SharpenContentNode? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object before TypedResultAdapter reads it, so that adapter
        // can rewind to the object's start if it needs to.
        2 -> node = TypedResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgressEdge(
      __typename = _typename!!,
      cursor = cursor!!,
      node = node!!
    )
  }

  /**
   * Only the fields are written here. Opening and closing the surrounding JSON object is left to
   * the obj wrapper that calls this.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgressEdge) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("node")
    TypedResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
