/*
 * Pairs an edge's __typename with its Node3, and toString prints it as Edge.
 */
package app.graphql

public data class Edge3(
  public val __typename: String,
  public val node: Node3,
) {
  public override fun toString(): String = "Edge(__typename=$__typename, node=$node)"
}
