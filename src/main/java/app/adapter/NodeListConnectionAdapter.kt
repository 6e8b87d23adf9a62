package app.adapter

import graphql.Node2
import app.graphql.PageInfo
import app.graphql.QuizFeedbackChart
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object NodeListConnectionAdapter : a_2<QuizFeedbackChart> {
  val responseNames = listOf("__typename", "pageInfo", "nodes")

  override fun a(reader: f_2, customScalarAdapters: y_2): QuizFeedbackChart {
    var typename: String? = null
    var pageInfo: PageInfo? = null
    var nodes: List<Node2>? = null
    // Branch numbers mirror positions in responseNames: 0 is __typename, 1 is pageInfo and 2 is
    // nodes.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        1 -> pageInfo = d_2.c(ObjectTypenameAdapter, true).a(reader,
            customScalarAdapters)
        2 -> nodes = d_2.a(d_2.c(ScoreSummaryAdapter2, false)).c(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are mandatory, and a missing one makes its !! throw NullPointerException.
    return QuizFeedbackChart(
      typename = typename!!,
      pageInfo = pageInfo!!,
      nodes = nodes!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: QuizFeedbackChart) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    writer.R0("pageInfo")
    // Uses the same adapter arguments for pageInfo as the read path.
    d_2.c(ObjectTypenameAdapter, true).b(writer, customScalarAdapters,
        value.pageInfo)
    writer.R0("nodes")
    d_2.a(d_2.c(ScoreSummaryAdapter2, false)).d(writer, customScalarAdapters,
        value.nodes)
  }
}
