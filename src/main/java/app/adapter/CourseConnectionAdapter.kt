/*
 * Converts one page of card edges between Apollo JSON and Cards. fromJson walks the object's keys
 * and fills __typename, pageInfo and edges; toJson writes those three fields back in that same
 * order. pageInfo goes through TypenamedSummaryAdapter wrapped with obj(true), which buffers that
 * sub-object before it is read. Each edge goes through NodeAdapter3 wrapped with obj(false) inside
 * list().
 */
package app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Edge3
import app.graphql.Cards
import app.graphql.PageInfo8
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * One page of card edges. TypenamedSummaryAdapter parses pageInfo and NodeAdapter3 parses each
 * edge.
 */
object CourseConnectionAdapter: JsonAdapter<Cards> {
    /**
     * The index of each name in this list is what selectName returns, so the order must match the
     * branches of the when in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cards {
        var __typename: String? = null
        var pageInfo: PageInfo8? = null
        var edges: List<Edge3>? = null
        // Keys may arrive in any order. selectName skips names that are not in RESPONSE_NAMES, and
        // the loop ends when the object has no more names.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = TypenamedSummaryAdapter.obj(true).fromJson(reader, customScalarAdapters) as PageInfo8
                2 -> edges = NodeAdapter3.obj(false).list().fromJson(reader, customScalarAdapters) as List<Edge3>
                else -> break
            }
        }
        // Each !! throws if its key never appeared, so all three fields are required in the
        // response.
        return Cards(
                __typename = __typename!!,
                pageInfo = pageInfo!!,
                edges = edges!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cards) {
        writer.name("__typename")
        StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.__typename)
        writer.name("pageInfo")
        TypenamedSummaryAdapter.obj(true).toJson(writer = writer,
                customScalarAdapters = customScalarAdapters, value = value.pageInfo)
        writer.name("edges")
        NodeAdapter3.obj(false).list().toJson(writer = writer, customScalarAdapters = customScalarAdapters,
                value = value.edges)
    }
}
