/*
 * Holds a viewer's type name, id and library, and toString labels it Viewer.
 */
package app.graphql

data class LibraryViewer(
  val __typename: String,
  val id: String,
  val library: Library
) {
  override fun toString(): String = "Viewer(__typename=$__typename, id=$id, library=$library)"
}
