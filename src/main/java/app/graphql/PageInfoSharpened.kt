/*
 * Pairs a typename with a SharpenPaging fragment, printed under the label PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfoSharpened(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String = "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
