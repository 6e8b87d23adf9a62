/*
 * Groups one page of Node4 entries with its paging information.
 */
package app.graphql

data class QuizFeedbackChart(
  val __typename: String,
  val pageInfo: PageInfo,
  val nodes: List<Node4>
)
