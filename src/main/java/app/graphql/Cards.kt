/*
 * Groups a page of Edge3 entries with PageInfo8 paging details and the typename.
 */
package app.graphql

data class Cards(
  val __typename: String,
  val pageInfo: PageInfo8,
  val edges: List<Edge3>
)
