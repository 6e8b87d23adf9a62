/*
 * Pairs a type name with a QuizFeedbackChart, and compares and hashes both fields.
 */
package app.graphql

class Progress(
  val typename: String,
  val quizFeedbackChart: QuizFeedbackChart,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Progress) return false

    if (typename != other.typename) return false
    // The chart is compared with its own equals, so this class is only as strict as
    // QuizFeedbackChart's equality.
    if (quizFeedbackChart != other.quizFeedbackChart) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + quizFeedbackChart.hashCode()
    return result
  }

  override fun toString(): String =
      "Progress(__typename=$typename, quizFeedbackChart=$quizFeedbackChart)"
}
