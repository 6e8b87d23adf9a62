package app.adapter

import app.graphql.ActiveRecallFeedbackChart
import app.graphql.PageInfo9
import app.graphql.ScoreSummary
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

object PagedNodesAdapter2 : Adapter<ActiveRecallFeedbackChart> {

    /**
     * Branch indices below follow this order: 0 __typename, 1 pageInfo, 2 nodes. Reordering the
     * list without the branches swaps fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActiveRecallFeedbackChart {
        var __typename: String? = null
        var pageInfo: PageInfo9? = null
        var nodes: List<ScoreSummary>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.obj(TypedNodeAdapter, true).fromJson(reader, customScalarAdapters)
                // Every element goes through ScoreSummaryAdapter; an empty JSON array gives an
                // empty list.
                2 -> nodes = Adapters.list(Adapters.obj(ScoreSummaryAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required; any one missing makes !! throw.
        return ActiveRecallFeedbackChart(
            __typename = __typename!!,
            pageInfo = pageInfo!!,
            nodes = nodes!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActiveRecallFeedbackChart) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("pageInfo")
        // The true flag matches the one used when reading pageInfo.
        Adapters.obj(TypedNodeAdapter, true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("nodes")
        Adapters.list(Adapters.obj(ScoreSummaryAdapter, false)).toJson(writer, customScalarAdapters, value.nodes)
    }
}
