/*
 * Holds a library's id, optional current selection and its courses.
 */
package sharpen

data class Library(
  val __typename: String,
  val id: String,
  val currentSelection: CurrentSelection?,
  val courses: Courses,
)
