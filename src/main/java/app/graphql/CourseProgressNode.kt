/*
 * Holds one course node with its progress and selection flag; toString labels it Node rather than
 * the class name, listing fields in constructor order.
 */
package app.graphql

import sharpen.MinimalCourse

data class CourseProgressNode(
  val __typename: String,
  val isCurrentLibrarySelection: Boolean,
  val viewerProgress: ViewerProgress,
  val minimalCourse: MinimalCourse,
) {
  override fun toString(): String =
    "Node(__typename=$__typename, isCurrentLibrarySelection=$isCurrentLibrarySelection, viewerProgress=$viewerProgress, minimalCourse=$minimalCourse)"
}
