/*
 * Holds one course entry with its id, data, metadata and a Double score; toString prints it under
 * the label Course.
 */
package app.graphql

data class Course4(
  val __typename: String,
  val id: String,
  val data: RelatedTitlesData,
  val metadata: SearchResultMetadataItem,
  val score: Double,
) {
  override fun toString(): String {
    return "Course(__typename=$__typename, id=$id, data=$data, metadata=$metadata, score=$score)"
  }
}
