/*
 * Keeps a typename and SharpenPaging fragment together, printed with the PageInfo label.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfoSharpenedDup(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
