/*
 * Pairs a paging cursor with its SectionNode2 node and typename.
 */
package app.graphql

data class CourseEdge2(
    val __typename: String,
    val cursor: String,
    val node: SectionNode2,
)
