/*
 * Converts a paged object made of __typename, pageInfo and edges to and from JSON. pageInfo goes
 * through SectionNodeAdapter and each edge through CursorNodeEdgeAdapter. Reading takes the three
 * names in any order and needs all of them, while writing emits them in the fixed order of
 * RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.Cards2
import app.graphql.NodeEdge2
import app.graphql.PageInfo10
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EdgesPageAdapter : Adapter<Cards2> {
  /**
   * Each name's position here is the index selectName returns, so the when branches below must
   * follow the same order.
   */
  val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cards2 {
    var __typename: kotlin.String? = null
    var pageInfo: PageInfo10? = null
    var edges: List<NodeEdge2>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers pageInfo before its adapter reads it; the edges use the streaming
        // obj(false), wrapped by list() to read a JSON array.
        1 -> pageInfo = SectionNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> edges = CursorNodeEdgeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // Each !! throws if its field was never read, so all three fields are mandatory.
    return Cards2(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have opened the
   * enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cards2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("pageInfo")
    SectionNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("edges")
    CursorNodeEdgeAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
