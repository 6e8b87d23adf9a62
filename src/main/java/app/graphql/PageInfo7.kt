/*
 * Paging info that wraps a SharpenPaging fragment; toString prints the name PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfo7(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
