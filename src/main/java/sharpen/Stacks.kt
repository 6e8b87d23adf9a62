/*
 * Groups a __typename, PageInfo2 paging data and a list of SharpenEdge items.
 */
package sharpen

data class Stacks(
  val __typename: String,
  val pageInfo: PageInfo2,
  val edges: List<SharpenEdge>
)
