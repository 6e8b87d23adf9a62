/*
 * Library with an id and a current selection, which may be null; toString prints the class as
 * Library.
 */
package app.graphql

data class Library2(
  val __typename: String,
  val id: String,
  val currentSelection: CurrentSelection2?,
) {
  override fun toString(): String =
    "Library(__typename=$__typename, id=$id, currentSelection=$currentSelection)"
}
