package app.graphql

/**
 * A course's stacks as concepts: their page info and edges.
 */
data class EdgeListConnection(
  val __typename: String,
  val pageInfo: PageInfoFragmentAlt,
  val edges: List<NodeEdge3>,
)
