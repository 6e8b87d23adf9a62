/*
 * Holds a type name, an id and a list of related titles, and toString labels it Data2.
 */
package app.graphql

data class RelatedTitlesData(
  val __typename: String,
  val id: String,
  val relatedTitles: List<RelatedTitle2>
) {
  override fun toString(): String =
      "Data2(__typename=$__typename, id=$id, relatedTitles=$relatedTitles)"
}
