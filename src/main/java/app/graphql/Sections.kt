package app.graphql

/** A course's sections, one page of them (CourseSectionsQuery). */
data class Sections(
  val __typename: String,
  val pageInfo: PageInfo6,
  val nodes: List<SectionNode>,
)
