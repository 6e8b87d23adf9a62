package app.adapter

import app.graphql.Progress
import app.graphql.QuizFeedbackChart

object QuizFeedbackChartAdapter : v6.a_2<Progress> {
  /**
   * Index 0 is __typename and 1 is quizFeedbackChart, matching the when branches.
   */
  val RESPONSE_NAMES = listOf("__typename", "quizFeedbackChart")

  override fun a(reader: z6.f_2, customScalarAdapters: v6.y_2): Progress {
    var __typename: kotlin.String? = null
    var quizFeedbackChart: QuizFeedbackChart? = null
    while (true) {
      when (reader.F0(RESPONSE_NAMES)) {
        0 -> __typename = v6.d_2.a.a(reader, customScalarAdapters)
        // A later duplicate key replaces the earlier value.
        1 -> quizFeedbackChart = v6.d_2.c(QuizFeedbackAdapter,
            false).a(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // Both fields are required; a missing one throws NullPointerException.
    return Progress(
      __typename = __typename!!,
      quizFeedbackChart = quizFeedbackChart!!
    )
  }

  override fun b(writer: z6.g_2, customScalarAdapters: v6.y_2,
      value: Progress) {
    writer.R0("__typename")
    v6.d_2.a.b(writer, customScalarAdapters, value.__typename)

    writer.R0("quizFeedbackChart")
    v6.d_2.c(QuizFeedbackAdapter, false).b(writer, customScalarAdapters,
        value.quizFeedbackChart)
  }
}
