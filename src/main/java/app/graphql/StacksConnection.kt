/*
 * Holds a list of stack edges with their PageInfo3; toString prints it as Stacks.
 */
package app.graphql

data class StacksConnection(
  val __typename: String,
  val edges: List<NodeEdge>,
  val pageInfo: PageInfo3,
) {
  override fun toString(): String {
    return "Stacks(__typename=$__typename, edges=$edges, pageInfo=$pageInfo)"
  }
}
