/*
 * Reads and writes a PageEdge: __typename, a cursor string and a CourseNode, whose object is
 * passed to CourseAdapter3 through an unbuffered obj() wrapper. Fields are matched by their index
 * in RESPONSE_NAMES when reading. toJson emits them in that same order, each name followed by its
 * value.
 */
package app.adapter

import app.graphql.CourseNode
import app.graphql.PageEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter4 : Adapter<PageEdge> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "cursor",
      "node",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge {
    var typename: String? = null
    var cursor: String? = null
    var node: CourseNode? = null

    // The loop stops at the first selectName result outside 0..2, which ends the object for this
    // adapter.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> node = CourseAdapter3.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A required field missing from the response throws NullPointerException through !!.
    return PageEdge(
      __typename = typename!!,
      cursor = cursor!!,
      node = node!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageEdge,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    CourseAdapter3.obj(false).toJson(writer, customScalarAdapters,
        value.node)
  }
}
