/*
 * Holds one page of courses: paging info plus its edge list.
 */
package sharpen

data class Courses(
  val __typename: String,
  val pageInfo: PageInfo,
  val edges: List<PageEdge>
)
