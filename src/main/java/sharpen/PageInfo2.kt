/*
 * Pairs a type name with SharpenPaging data; toString labels the value as PageInfo.
 */
package sharpen

data class PageInfo2(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
) {
  override fun toString(): String =
      "PageInfo(__typename=$__typename, sharpenPaging=$sharpenPaging)"
}
