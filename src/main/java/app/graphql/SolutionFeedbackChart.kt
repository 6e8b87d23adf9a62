package app.graphql

/**
 * One page of the solution feedback chart: each node holds a card's oldest, latest and highest
 * score.
 */
data class SolutionFeedbackChart(
  val __typename: String,
  val pageInfo: PageInfoDetails,
  val nodes: List<Node4>,
)
