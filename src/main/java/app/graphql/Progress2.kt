/*
 * Pairs a type name with a solution feedback chart, and toString labels it Progress.
 */
package app.graphql

data class Progress2(val __typename: String, val solutionFeedbackChart: SolutionFeedbackChart) {
  override fun toString(): String =
      "Progress(__typename=$__typename, solutionFeedbackChart=$solutionFeedbackChart)"
}
