/*
 * Pairs a paging cursor with its CourseNode3; toString labels it Edge.
 */
package app.graphql

data class PageEdge2(
    val __typename: String,
    val cursor: String,
    val node: CourseNode3,
) {
    override fun toString(): String = "Edge(__typename=$__typename, cursor=$cursor, node=$node)"
}
