package app.graphql

/** A course's sections, one page of them as CourseByIdQuery reads them (edges with the Section fragment). */
data class CourseSectionList(
  val __typename: String,
  val pageInfo: PageInfoSharpened,
  val edges: List<CourseEdge2>,
)
