/*
 * Wraps the selected LibraryCourse together with its type name; both required.
 */
package sharpen

data class CurrentSelection(
  val __typename: String,
  val libraryCourse: LibraryCourse
)
