/*
 * Converts CourseEdge, with the same shape as a page edge: "__typename", "cursor" and a "node"
 * object that ContentNodeAdapter parses into SubjectNode. Values are gathered in whatever order
 * the keys arrive, and all three must be present. toJson emits them in list order.
 */
package app.adapter

import app.graphql.CourseEdge
import app.graphql.SubjectNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeWithNodeAdapter : Adapter<CourseEdge> {
  /**
   * The JSON key "__typename" is stored in the property typename, not __typename, on CourseEdge.
   */
  val RESPONSE_NAMES = listOf("__typename", "cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseEdge {
    var typename: String? = null
    var cursor: String? = null
    var node: SubjectNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object, so ContentNodeAdapter can re-read it if it rewinds.
        2 -> node = ContentNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing key throws NullPointerException at the matching !!.
    return CourseEdge(
      typename = typename!!,
      cursor = cursor!!,
      node = node!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseEdge) {
    writer.name("__typename")
    // The value is written under "__typename" even though it comes from value.typename.
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("node")
    ContentNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)

  }
}
