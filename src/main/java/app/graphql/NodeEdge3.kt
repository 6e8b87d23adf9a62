package app.graphql

public data class NodeEdge3(
  public val __typename: String,
  public val cursor: String,
  public val node: ConceptNode2,
) {
  /**
   * The debug text calls this type Edge, not NodeEdge3.
   */
  override fun toString(): String = "Edge(__typename=$__typename, cursor=$cursor, node=$node)"
}
