/*
 * Converts SolutionFeedbackChart, a page holding pageInfo and a list of Node4 nodes, to and from
 * JSON. pageInfo is delegated to ProgressAdapter2 and each list element to ScoreSummaryAdapter.
 * Both are wrapped in obj(), so each nested object is opened and closed around them. All three
 * fields are required, because fromJson forces each local with !! after the loop.
 */
package app.adapter

import app.graphql.PageInfoDetails
import app.graphql.Node4
import app.graphql.SolutionFeedbackChart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object PagedItemsAdapter : Adapter<SolutionFeedbackChart> {
  public val RESPONSE_FIELDS: List<String> = listOf("__typename", "pageInfo", "nodes")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SolutionFeedbackChart {
    var __typename: String? = null
    var pageInfo: PageInfoDetails? = null
    var nodes: List<Node4>? = null

    while(true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = ProgressAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        // obj(false) reads each element without buffering, and list() expects a JSON array, so an
        // empty array yields an empty list rather than null.
        2 -> nodes = ScoreSummaryAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SolutionFeedbackChart(
      __typename = __typename!!,
      pageInfo = pageInfo!!,
      nodes = nodes!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SolutionFeedbackChart
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("pageInfo")
    ProgressAdapter2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

    writer.name("nodes")
    ScoreSummaryAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
