/*
 * Reads and writes a paged object of __typename, pageInfo and a nodes array, unlike the edge-based
 * pages. pageInfo is delegated to TypenameAndDataAdapter and each node to ViewerStatusAdapter. All
 * three fields must be present when reading, in any order, and writing puts them out as
 * __typename, pageInfo, nodes.
 */
package app.adapter

import app.graphql.CoursesConnection
import app.graphql.PageInfoData
import app.graphql.CourseProgressNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NodesPageAdapter : Adapter<CoursesConnection> {
  /**
   * Order matters: selectName returns the position of the matched name, and the when below maps 0,
   * 1 and 2 to the three fields.
   */
  val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoursesConnection {
    var __typename: kotlin.String? = null
    var pageInfo: PageInfoData? = null
    var nodes: List<CourseProgressNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = TypenameAndDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // Both the pageInfo object and every node in the list use obj(true), so each is buffered
        // before its adapter reads it.
        2 -> nodes = ViewerStatusAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // Any field the JSON lacked is still null here, and its !! throws, so an incomplete page is
    // rejected.
    return CoursesConnection(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      nodes = nodes!!
    )
  }

  /**
   * This method writes no object braces itself, so the caller must have opened the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CoursesConnection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("pageInfo")
    TypenameAndDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("nodes")
    ViewerStatusAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
