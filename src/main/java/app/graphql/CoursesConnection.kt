/*
 * Groups a page of CourseProgressNode items with their paging information.
 */
package app.graphql

public data class CoursesConnection(
  public val __typename: String,
  public val pageInfo: PageInfoData,
  public val nodes: List<CourseProgressNode>,
)
