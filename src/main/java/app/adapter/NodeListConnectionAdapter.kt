/*
 * Converts QuizFeedbackChart, a connection shaped as __typename, pageInfo and a flat nodes list,
 * between JSON and Kotlin. pageInfo goes to ObjectTypenameAdapter in a buffered wrapper. Each node
 * goes to ScoreSummaryAdapter inside an unbuffered object wrapper that is lifted to a list. toJson
 * writes the three keys in responseNames order.
 */
package app.adapter

import app.graphql.Node4
import app.graphql.PageInfo
import app.graphql.QuizFeedbackChart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NodeListConnectionAdapter : Adapter<QuizFeedbackChart> {
  val responseNames = listOf("__typename", "pageInfo", "nodes")

  /**
   * Keys may come in any order. For example, pageInfo, nodes, __typename makes selectName return
   * 1, 2 and 0, filling the locals one by one until the loop stops at the else branch.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizFeedbackChart {
    var typename: String? = null
    var pageInfo: PageInfo? = null
    var nodes: List<Node4>? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pageInfo = ObjectTypenameAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        2 -> nodes = ScoreSummaryAdapter.obj(false).list().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return QuizFeedbackChart(
      __typename = typename!!,
      pageInfo = pageInfo!!,
      nodes = nodes!!
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: QuizFeedbackChart) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("pageInfo")
    ObjectTypenameAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.pageInfo)
    writer.name("nodes")
    ScoreSummaryAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.nodes)
  }
}
