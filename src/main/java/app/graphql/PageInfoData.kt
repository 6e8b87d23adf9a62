package app.graphql

import sharpen.SharpenPaging

/**
 * A library page's info: its __typename and the paging fragment read from the same object.
 */
data class PageInfoData(
  val __typename: String,
  val pageInfo: SharpenPaging,
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
