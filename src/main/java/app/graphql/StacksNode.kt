package app.graphql

/** The section that SectionStacksQuery reads, with one page of its stacks. */
data class StacksNode(
  val __typename: String,
  val id: String,
  val stacks: SectionStacksConnection,
)
