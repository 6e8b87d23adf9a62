package app.graphql

/**
 * The subjects connection: its page info and the subject edges that SubjectAdapter reads.
 */
data class Subjects(
    val typename: String,
    val pageInfo: PageInfo2,
    val edges: List<CourseEdge>
) {
    override fun toString(): String = "Subjects(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
}
