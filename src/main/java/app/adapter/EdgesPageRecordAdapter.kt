/*
 * Serializes a paged object of __typename, pageInfo and edges in both directions.
 * ExtendedNodeAdapter handles pageInfo and EdgeAdapter handles each element of the edges array.
 * Fields may arrive in any order when reading, but every one is required; writing always follows
 * the list order below.
 */
package app.adapter

import app.graphql.Courses3
import app.graphql.PageEdge2
import app.graphql.PagingInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EdgesPageRecordAdapter : Adapter<Courses3> {
  /**
   * The when in fromJson matches on positions in this list: 0 is __typename, 1 pageInfo, 2 edges.
   */
  val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Courses3 {
    var __typename: kotlin.String? = null
    var pageInfo: PagingInfo2? = null
    var edges: List<PageEdge2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // pageInfo is read through a buffered obj(true) wrapper, and the edges through unbuffered
        // obj(false) elements inside list().
        1 -> pageInfo = ExtendedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> edges = EdgeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // A field absent from the JSON leaves its variable null, and the !! here throws for it.
    return Courses3(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  /**
   * Only names and values are emitted; the surrounding object braces are expected from the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Courses3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("pageInfo")
    ExtendedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("edges")
    EdgeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
