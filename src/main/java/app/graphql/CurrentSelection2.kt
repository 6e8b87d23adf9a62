package app.graphql

import sharpen.MinimalCourse

/**
 * The library's current selection: its __typename and the MinimalCourse fragment read from the
 * same object.
 */
data class CurrentSelection2(
  val __typename: String,
  val minimalCourse: MinimalCourse,
) {
  override fun toString(): String = "CurrentSelection(__typename=$__typename, minimalCourse=$minimalCourse)"
}
