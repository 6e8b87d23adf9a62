/*
 * Carries a type name and a total count, and toString labels it PageInfo2.
 */
package app.graphql

data class PageInfo5(
  val __typename: String,
  val totalCount: Int
) {
  override fun toString(): String = "PageInfo2(__typename=$__typename, totalCount=$totalCount)"
}
