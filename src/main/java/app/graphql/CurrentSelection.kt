/*
 * Records whether the item at this urn is the current library selection.
 */
package app.graphql

data class CurrentSelection(
  val __typename: String,
  val urn: String,
  val isCurrentLibrarySelection: Boolean
)
