/*
 * Converts one page edge, PageEdge2, made of "__typename", "cursor" and "node". fromJson fills one
 * nullable local per key, in whatever order the JSON gives them, and then requires all three.
 * toJson writes them back in the fixed order of RESPONSE_NAMES. The node goes through NodeAdapter,
 * which rewinds, so it is opened buffered.
 */
package app.adapter

import app.graphql.CourseNode3
import app.graphql.PageEdge2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter : Adapter<PageEdge2> {
  /**
   * Positions in this list are the branch numbers in fromJson; reordering it means renumbering the
   * when branches.
   */
  val RESPONSE_NAMES = listOf("__typename", "cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge2 {
    var typename: String? = null
    var cursor: String? = null
    var node: CourseNode3? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the node object so that NodeAdapter's rewind can read it a second
        // time.
        2 -> node = NodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the three keys was absent, the matching !! throws NullPointerException.
    return PageEdge2(
      __typename = typename!!,
      cursor = cursor!!,
      node = node!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEdge2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

    writer.name("node")
    NodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)

  }
}
