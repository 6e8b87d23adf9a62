/*
 * Holds one page of Node4 chart entries together with its PageInfo9 paging data.
 */
package app.graphql

data class ActiveRecallFeedbackChart(
  val __typename: String,
  val pageInfo: PageInfo9,
  val nodes: List<Node4>,
)
