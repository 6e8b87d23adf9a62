/*
 * Connection edge that pairs a cursor string with its SubjectNode; toString labels it "Edge".
 */
package app.graphql

public data class StackCardEdge(
  public val __typename: String,
  public val cursor: String,
  public val node: SubjectNode,
) {
  override fun toString(): String = "Edge(__typename=${__typename}, cursor=$cursor, node=$node)"
}
