package sharpen

/**
 * Carries only totalCount, with no cursors or page flags.
 */
data class PageInfo3(
  val __typename: String,
  val totalCount: Int
) {
  // Printed under the schema's type name
  override fun toString(): String = "PageInfo(__typename=$__typename, totalCount=$totalCount)"
}
