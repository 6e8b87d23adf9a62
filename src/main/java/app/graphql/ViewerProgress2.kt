package app.graphql

import kotlinx.datetime.Instant

/**
 * The viewer's progress on a library course: when it was last opened, if ever.
 */
data class ViewerProgress2(
  val __typename: String,
  val lastOpenedAt: Instant?,
) {
  override fun toString(): String = "ViewerProgress(__typename=$__typename, lastOpenedAt=$lastOpenedAt)"
}
