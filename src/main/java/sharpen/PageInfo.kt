/*
 * Pairs an object's __typename with its paging fragment data.
 */
package sharpen

data class PageInfo(
  val __typename: String,
  val sharpenPaging: SharpenPaging,
)
