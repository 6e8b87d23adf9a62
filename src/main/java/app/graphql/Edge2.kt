/*
 * Pairs a Node2 with its paging cursor within a connection.
 */
package app.graphql

data class Edge2(
  val cursor: String,
  val node: Node2
) {
  override fun toString(): String = "Edge(cursor=$cursor, node=$node)"
}
