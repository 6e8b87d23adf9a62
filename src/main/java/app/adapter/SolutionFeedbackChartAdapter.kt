package app.adapter

import app.graphql.Progress2
import app.graphql.SolutionFeedbackChart
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Progress2 holds __typename and a nested SolutionFeedbackChart, which PagedItemsAdapter reads and
 * writes.
 */
public object SolutionFeedbackChartAdapter : a_2<Progress2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "solutionFeedbackChart")

  public override fun a(reader: f_2, customScalarAdapters: y_2): Progress2 {
    var __typename: String? = null
    var solutionFeedbackChart: SolutionFeedbackChart? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        // Branch 1 matches the second entry of RESPONSE_NAMES; b uses the same adapter and false
        // flag.
        1 -> solutionFeedbackChart =
            d_2.c<SolutionFeedbackChart>(PagedItemsAdapter, false).a(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Either field missing makes `!!` throw.
    return Progress2(
      __typename = __typename!!,
      solutionFeedbackChart = solutionFeedbackChart!!
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: y_2,
    `value`: Progress2
  ) {
    writer.R0("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    writer.R0("solutionFeedbackChart")
    d_2.c<SolutionFeedbackChart>(PagedItemsAdapter, false).b(writer,
        customScalarAdapters, value.solutionFeedbackChart)
  }
}
