/*
 * Reads and writes ActiveRecallFeedbackChart: a __typename string, a pageInfo object and a nodes
 * array. pageInfo goes through TypedNodeAdapter wrapped with obj(true), the buffered form, and
 * list() applies ScoreSummaryAdapter under obj(false) to every array entry. All three fields are
 * required: a key absent from the input leaves its local null, and the !! in the constructor then
 * throws.
 */
package app.adapter

import app.graphql.ActiveRecallFeedbackChart
import app.graphql.PageInfo9
import app.graphql.Node4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object PagedNodesAdapter2 : Adapter<ActiveRecallFeedbackChart> {

    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveRecallFeedbackChart {
        var __typename: String? = null
        var pageInfo: PageInfo9? = null
        var nodes: List<Node4>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole pageInfo object before TypedNodeAdapter reads it,
                // which any adapter that rewinds the reader needs; toJson uses the same flag so
                // both directions match.
                1 -> pageInfo = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> nodes = ScoreSummaryAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ActiveRecallFeedbackChart(
            __typename = __typename!!,
            pageInfo = pageInfo!!,
            nodes = nodes!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveRecallFeedbackChart) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("nodes")
        ScoreSummaryAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
    }
}
