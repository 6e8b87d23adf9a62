package app.graphql

import app.adapter.GraphqlInputWriters
import app.adapter.ViewerQueryAdapter2
import app.graphql.types.QueryType
import app.graphql2.ViewerQuerySelections
import app.operation.OperationIdentifier
import v6.d_2
import v6.p_2
import v6.r0_2
import v6.s0_2
import v6.u0_2
import v6.y_2
import z6.g_2

/**
 * All seven variables stay wrapped; c() hands this whole object to one shared writer instead of
 * writing each field itself.
 */
data class SolutionFeedbackChartQuery(
  val clientTimezone: r0_2,
  val courseUrn: s0_2,
  val first: s0_2,
  val after: s0_2,
  val last: s0_2,
  val before: s0_2,
  val sort: r0_2,
) : u0_2 {

  /**
   * Comes from the companion constant, so every instance reports the same id.
   */
  override fun e(): String = OPERATION_ID.value()

  override fun name(): String = "solutionFeedbackChart"

  override fun d(): String = "416e97059a309b242a29043c0f0a8a67c641c89a33a03745b03f41b40483070b"

  // Root field "data" with the query's selections.
  override fun a(): p_2 {
    return p_2(
      "data",
      QueryType.type(),
      null,
      emptyList(),
      emptyList(),
      ViewerQuerySelections.rootSelections
    )
  }

  /**
   * Encodes variables and writes them to the given [writer].
   */
  override fun c(writer: g_2, customScalarAdapters: y_2) {
    GraphqlInputWriters.writeCoursePageSortByInput(writer, customScalarAdapters, this)
  }

  override fun b() = d_2.c(ViewerQueryAdapter2, false)

  companion object {
    // Shared through e(); the other operations here use 5 and 19 as their first argument.
    val OPERATION_ID: OperationIdentifier = OperationIdentifier(15, 0)
  }
}
