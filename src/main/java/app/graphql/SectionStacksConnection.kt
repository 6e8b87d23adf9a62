package app.graphql

/** One page of a section's stacks (SectionStacksQuery); each edge's node carries its cards. */
data class SectionStacksConnection(
  val __typename: String,
  val pageInfo: PageInfo11,
  val edges: List<ContentEdge>,
)
