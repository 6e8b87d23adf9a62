/*
 * Carries an object's typename and id together with its list of RelatedTitle3 entries.
 */
package app.graphql

data class RelatedTitlesData2(
  val __typename: String,
  val id: String,
  val relatedTitles: List<RelatedTitle3>
) {
  override fun toString(): String =
    "Data1(__typename=${__typename}, id=$id, relatedTitles=$relatedTitles)"
}
