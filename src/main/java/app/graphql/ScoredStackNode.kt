/*
 * Search result node that combines an id, a SharpenStackData2 payload, SearchMetadata and a Double
 * score; toString labels it "Stack".
 */
package app.graphql

public data class ScoredStackNode(
  public val __typename: String,
  public val id: String,
  public val `data`: SharpenStackData2,
  public val metadata: SearchMetadata,
  public val score: Double,
) {
  override fun toString(): String =
      "Stack(__typename=${__typename}, id=$id, data=$data, metadata=$metadata, score=$score)"
}
