/*
 * Converts a stacks connection that has pageInfo and edges, but no __typename, between JSON and
 * Stacks2. pageInfo is read through FragmentAdapter with obj(true), which buffers that object
 * before FragmentAdapter reads it. Each edge goes through CursorNodeAdapter with obj(false) inside
 * list().
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Edge2
import app.graphql.PageInfo7
import app.graphql.Stacks2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PageConnectionAdapter2: JsonAdapter<Stacks2> {
    /**
     * Only two names are selected here, so a __typename key in the response is skipped.
     */
    val RESPONSE_NAMES = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stacks2 {
        var pageInfo: PageInfo7? = null
        var edges: List<Edge2>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = FragmentAdapter.obj(true).fromJson(
                        reader, customScalarAdapters) as PageInfo7
                1 -> edges = CursorNodeAdapter.obj(false).list().fromJson(reader, customScalarAdapters) as List<Edge2>
                else -> break
            }
        }
        // Both fields are required: a missing pageInfo or edges makes its !! throw.
        return Stacks2(
                pageInfo = pageInfo!!,
                edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stacks2) {
        writer.name("pageInfo")
        FragmentAdapter.obj(true).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.pageInfo)
        writer.name("edges")
        CursorNodeAdapter.obj(false).list().toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.edges)
    }
}
