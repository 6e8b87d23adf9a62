/*
 * Converts the Disciplines connection: __typename, a pageInfo object and a list of edges. pageInfo
 * is read through ResultFragmentAdapter inside a buffered obj(true) wrapper. Each edge goes
 * through EdgeAdapter5 inside an unbuffered wrapper, and list() turns the JSON array into a
 * List<Edge>. The write order follows RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.Disciplines
import app.graphql.Edge
import app.graphql.PageInfoFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter : Adapter<Disciplines> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
      "pageInfo",
      "edges",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Disciplines {
    var typename: String? = null
    var pageInfo: PageInfoFragment? = null
    var edges: List<Edge>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering loads the whole pageInfo object first, so an adapter inside it can rewind and
        // read it again.
        1 -> pageInfo = ResultFragmentAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        // An empty JSON array gives an empty list, which passes the !! check below; only an edges
        // field that never appears fails it.
        2 -> edges = EdgeAdapter5.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Disciplines(
      typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Disciplines,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("pageInfo")
    ResultFragmentAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("edges")
    EdgeAdapter5.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
