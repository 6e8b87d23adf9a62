/*
 * Pairs a typename with a SharpenPaging value; toString labels it "PageInfo1", not the class name.
 */
package app.graphql

import sharpen.SharpenPaging

public data class PageInfo11(
  public val __typename: String,
  public val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String = "PageInfo1(__typename=${__typename}, sharpenPaging=$sharpenPaging)"
}
