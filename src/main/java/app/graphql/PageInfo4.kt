/*
 * Pairs a GraphQL __typename with SharpenPaging; toString prints it as PageInfo.
 */
package app.graphql

import sharpen.SharpenPaging

data class PageInfo4(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String {
    return "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
  }
}
