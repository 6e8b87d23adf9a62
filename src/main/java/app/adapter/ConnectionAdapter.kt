/*
 * Reads and writes a Cards3 page object holding a __typename, a pageInfo object and a list of
 * edges, and hands the nested parts to TypenameAndProgressAdapter and EdgeAdapter3. Values are
 * gathered in any key order, then checked for presence when Cards3 is built.
 */
package app.adapter

import app.graphql.Cards3
import app.graphql.StackEdge
import app.graphql.PageInfo11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object ConnectionAdapter : Adapter<Cards3> {
  private val RESPONSE_FIELDS =
    listOf("__typename", "pageInfo", "edges")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Cards3 {
    var typename: String? = null
    var pageInfo: PageInfo11? = null
    var edges: List<StackEdge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for a buffered object reader, which lets the nested adapter rewind and
        // read the pageInfo object more than once.
        1 -> pageInfo = TypenameAndProgressAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // Each edge is read as its own object. An empty JSON array gives an empty list, not null.
        2 -> edges = EdgeAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Cards3(
      __typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Cards3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    TypenameAndProgressAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter3.obj().list().toJson(writer, customScalarAdapters, value.edges)
  }
}
