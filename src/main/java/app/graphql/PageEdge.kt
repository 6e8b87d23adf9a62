/*
 * Pairs one course node with the paging cursor that points at it.
 */
package app.graphql

data class PageEdge(
  val __typename: String,
  val cursor: String,
  val node: CourseNode
) {
  override fun toString(): String =
      "Edge1(__typename=$__typename, cursor=$cursor, node=$node)"
}
