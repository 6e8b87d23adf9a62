package sharpen

/**
 * Every edge carries a non-null cursor and node.
 */
data class PageEdge(
  val __typename: String,
  val cursor: String,
  val node: Node
) {
  // Printed under the schema type name
  override fun toString(): String =
    "Edge(__typename=${__typename}, cursor=${cursor}, node=${node})"
}
