/*
 * Immutable node value that pairs a typename, id and nullable title with a nested Concept2 and a
 * per-course concept number.
 */
package app.graphql

public data class ConceptNode2(
  public val __typename: String,
  public val id: String,
  public val title: String?,
  public val concept: Concept2,
  public val conceptNumberByCourseId: Int,
) {
  override fun toString(): String =
      "Node(__typename=${__typename}, id=$id, title=$title, concept=$concept, conceptNumberByCourseId=$conceptNumberByCourseId)"
}
