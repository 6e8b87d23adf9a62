/*
 * Converts a Courses object to and from JSON. fromJson collects the three keys named in
 * RESPONSE_NAMES in any order, then requires all of them before building the value. toJson writes
 * the same three keys back. Page info goes through CardContentAdapter, and edges go through
 * EdgeAdapter as a list.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj


internal object ConnectionAdapter : Adapter<Courses> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Courses {
    var __typename: String? = null
    var pageInfo: PageInfo? = null
    var edges: List<PageEdge>? = null
    while (true) {
      // selectName gives the index of the next matched key in RESPONSE_NAMES; any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = CardContentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> edges = EdgeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key leaves its local null, so checkNotNull throws IllegalStateException here
    // instead of a partial Courses being built.
    checkNotNull(__typename)
    checkNotNull(pageInfo)
    checkNotNull(edges)
    return Courses(
      __typename = __typename,
      pageInfo = pageInfo,
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Courses
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    CardContentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    EdgeAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.edges)
  }

  /**
   * List order fixes the indices matched in fromJson: 0 is __typename, 1 is pageInfo and 2 is
   * edges.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo", "edges")
}
