/*
 * Holds a __typename together with its PageInfo4 paging data as one value.
 */
package sharpen

data class Contents(
  val __typename: String,
  val pageInfo: PageInfo4
)
