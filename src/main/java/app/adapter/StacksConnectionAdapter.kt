/*
 * Converts a connection of stacks, with __typename, a list of edges and pageInfo, to and from
 * StacksConnection. Edges go element by element through EdgeAdapter2, unbuffered, and pageInfo
 * goes through PageInfo3Adapter wrapped with obj(true). toJson uses the same wrappers, so the read
 * and written shapes stay alike. NodeEdge is imported under the alias SectionStackEdge, the
 * element type named here.
 */
package app.adapter

import app.graphql.PageInfo3
import app.graphql.NodeEdge as SectionStackEdge
import app.graphql.StacksConnection
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object StacksConnectionAdapter : Adapter<StacksConnection> {
    val RESPONSE_KEYS = listOf("__typename", "edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StacksConnection {
        var typename:String? = null
        var edges:List<SectionStackEdge>? = null
        var pageInfo:PageInfo3? = null
        loop@ while (true) {
            // Branch 1 reads the edges array into a list and branch 2 reads the pageInfo object.
            // Since names are matched by index, pageInfo may come before edges in the JSON.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> edges = EdgeAdapter2.obj(false).list().fromJson(reader, customScalarAdapters) as List<SectionStackEdge>?
                2 -> pageInfo = PageInfo3Adapter.obj(true).fromJson(reader, customScalarAdapters) as PageInfo3?
                else -> break@loop
            }
        }
        // All three fields are required. An empty edges array gives an empty list, but a null or
        // absent one throws NullPointerException.
        return StacksConnection(__typename = typename!!, edges = edges!!, pageInfo = pageInfo!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StacksConnection
    ) {
        value as StacksConnection
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("edges")
        EdgeAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfo3Adapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
