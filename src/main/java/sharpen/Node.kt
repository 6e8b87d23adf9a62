/*
 * Holds a __typename together with its required LibraryCourse data.
 */
package sharpen

data class Node(
  val __typename: String,
  val libraryCourse: LibraryCourse,
)
