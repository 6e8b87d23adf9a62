/*
 * Same shape as PageInfo4, __typename plus SharpenPaging, and also printed as PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfoDetails(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String {
    return "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
  }
}
