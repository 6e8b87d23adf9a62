/*
 * Pairs a typename with the shared SharpenPaging fields for one page.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfo2(
  val __typename: String,
  val sharpenPaging: SharpenPaging
) {
  override fun toString(): String =
      "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
