/*
 * Converts a section's stacks connection between JSON and SectionStacksConnection, imported here
 * as Stacks. The connection holds a __typename, a pageInfo and a list of content edges. pageInfo
 * is handled by TypenameAndCourseAdapter under obj(true), which buffers that sub-object first.
 * Each edge is handled by CardEdgeAdapter under obj(false) inside list(), so edges must arrive as
 * a JSON array.
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PageInfo11 as PageInfoSharpenedCopy
import app.graphql.ContentEdge
import app.graphql.SectionStacksConnection as Stacks
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PagedEdgesAdapter: JsonAdapter<Stacks> {
    /**
     * Order matters: indexes 0, 1 and 2 select the matching branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stacks {
        var __typename: String? = null
        var pageInfo: PageInfoSharpenedCopy? = null
        var edges: List<ContentEdge>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The cast to PageInfo11 expects TypenameAndCourseAdapter to yield that model; any
                // other type fails with a ClassCastException.
                1 -> pageInfo = TypenameAndCourseAdapter.obj(true).fromJson(reader, customScalarAdapters) as PageInfoSharpenedCopy
                2 -> edges = CardEdgeAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<ContentEdge>
                else -> break
            }
        }
        // All three keys must be present, because each !! throws if its key was not seen.
        return Stacks(
                __typename = __typename!!,
                pageInfo = pageInfo!!,
                edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stacks) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        writer.name("pageInfo")
        TypenameAndCourseAdapter.obj(true).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.pageInfo)
        writer.name("edges")
        CardEdgeAdapter.obj(false).list().toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.edges)
    }
}
