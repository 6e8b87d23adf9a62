/*
 * Reads and writes a PageEdge from a JSON object holding __typename, cursor and node. selectName
 * returns the index in FIELDS of the next matching key, so the fields may arrive in any order, and
 * the loop ends once no listed field remains. The node is handed to LibraryNodeAdapter wrapped by
 * obj(true), which buffers the node object so the inner adapter can rewind over it.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


@Suppress("NAME_SHADOWING")
internal object EdgeAdapter : Adapter<PageEdge> {
  val FIELDS = listOf("__typename", "cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge {
    var typename: String? = null
    var cursor: String? = null
    var node: Node? = null
    while(true) {
      when (reader.selectName(FIELDS)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // The node and its LibraryCourse fragment are read by LibraryNodeAdapter.
        2 ->
          node = LibraryNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required, so a missing key makes its !! throw NullPointerException.
    return PageEdge(
        __typename = typename!!,
        cursor = cursor!!,
        node = node!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageEdge,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, (value as PageEdge).__typename)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    // Uses the same buffered wrapper as reading, so the node is written as a nested object.
    LibraryNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
