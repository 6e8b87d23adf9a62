package app.graphql

public data class ConceptImages(
  public val __typename: String,
  public val cursor: String,
  public val node: ConceptImagesNode,
) {
  /**
   * The debug text calls this type Edge, not ConceptImages.
   */
  override fun toString(): String = "Edge(__typename=$__typename, cursor=$cursor, node=$node)"
}
