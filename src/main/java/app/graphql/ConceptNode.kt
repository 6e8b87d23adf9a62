/*
 * Holds one node of a concept listing: its identifiers, an optional title and thumbnail, its
 * concept, and its number within a course.
 */
package app.graphql

data class ConceptNode(
  val __typename: String,
  val id: String,
  val urn: String,
  val title: String?,
  val thumbnail: Thumbnail3?,
  val concept: Concept,
  val conceptNumberByCourseId: Int
) {
  override fun toString(): String =
      "Node(__typename=$__typename, id=$id, urn=$urn, title=$title, thumbnail=$thumbnail, concept=$concept, conceptNumberByCourseId=$conceptNumberByCourseId)"
}
