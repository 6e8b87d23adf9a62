/*
 * Pairs __typename with SharpenPaging; unlike its look-alike wrappers, toString prints PageInfo1.
 */
package app.graphql

import sharpen.SharpenPaging

data class SharpenPageInfo(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String {
    return "PageInfo1(__typename=$__typename, sharpenPaging=$sharpenPaging)"
  }
}
