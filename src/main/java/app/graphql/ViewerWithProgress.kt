/*
 * Holds a viewer's typename and id with its Progress2 value; toString labels it Viewer.
 */
package app.graphql

data class ViewerWithProgress(
  val __typename: String,
  val id: String,
  val progress: Progress2
) {
  override fun toString(): String = "Viewer(__typename=${__typename}, id=$id, progress=$progress)"
}
