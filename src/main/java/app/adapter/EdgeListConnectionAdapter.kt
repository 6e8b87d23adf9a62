/*
 * Maps EdgeListConnection between JSON and Kotlin: __typename as a string, pageInfo through
 * TypenameMetaFragmentAdapter in a buffered object wrapper, and edges as a list of objects read by
 * EdgeAdapter7. Reading assigns fields by their index in responseNames, whatever order the keys
 * arrive in, and writing emits them in that list's order.
 */
package app.adapter

import app.graphql.NodeEdge3
import app.graphql.EdgeListConnection
import app.graphql.PageInfoFragmentAlt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EdgeListConnectionAdapter : Adapter<EdgeListConnection> {
  val responseNames = listOf("__typename", "pageInfo", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeListConnection {
    var typename: String? = null
    var pageInfo: PageInfoFragmentAlt? = null
    var edges: List<NodeEdge3>? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Buffering pageInfo holds the whole object in memory before its adapter reads it, so that
        // adapter can rewind over it.
        1 -> pageInfo = TypenameMetaFragmentAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        2 -> edges = EdgeAdapter7.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing edges key fails at the !! here, while an empty array is accepted as an empty list.
    return EdgeListConnection(
      __typename = typename!!,
      pageInfo = pageInfo!!,
      edges = edges!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EdgeListConnection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    TypenameMetaFragmentAdapter.obj(true).toJson(writer,
        customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter7.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
  }
}
