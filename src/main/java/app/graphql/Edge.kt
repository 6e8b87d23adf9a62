/*
 * Pagination edge pairing a cursor string with one CourseNode2 node.
 */
package app.graphql

data class Edge(
    val typename: String,
    val cursor: String,
    val node: CourseNode2
) {
    override fun toString(): String = "Edge(__typename=$typename, cursor=$cursor, node=$node)"
}
