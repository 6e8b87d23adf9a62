/*
 * Holds the viewer's completion flag; toString prints the class as ViewerProgress.
 */
package app.graphql

data class ViewerProgress3(
  val __typename: String,
  val hasCompleted: Boolean,
) {
  override fun toString(): String = "ViewerProgress(__typename=$__typename, hasCompleted=$hasCompleted)"
}
