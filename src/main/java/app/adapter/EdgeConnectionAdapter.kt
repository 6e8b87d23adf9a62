/*
 * Converts EdgeConnection, a connection object of __typename, pageInfo and a list of edges,
 * between JSON and Kotlin. pageInfo is handed to TypenameFragmentSevenAdapter through a buffered
 * obj wrapper. edges go to EdgeAdapter8, wrapped first as an unbuffered object and then as a list.
 * Writing follows the responseNames order.
 */
package app.adapter

import graphql.Edge8
import graphql.EdgeConnection
import graphql.EdgeConnectionPageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EdgeConnectionAdapter : Adapter<EdgeConnection> {
  val responseNames = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeConnection {
    var typename: String? = null
    var pageInfo: EdgeConnectionPageInfo? = null
    var edges: List<Edge8>? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = TypenameFragmentSevenAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        // list() turns the element adapter into one for a JSON array, so EdgeAdapter8 reads each
        // element as an object. An empty array yields an empty list, which passes the !! check
        // below.
        2 -> edges = EdgeAdapter8.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return EdgeConnection(
      typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EdgeConnection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    TypenameFragmentSevenAdapter.obj(true).toJson(writer,
        customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter8.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
