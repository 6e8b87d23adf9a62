package app.graphql

/**
 * A discipline's page of subjects.
 */
data class Subjects2(
  val __typename: String,
  val pageInfo: SharpenPageInfo,
  val edges: List<PageEdge>,
)
