/*
 * One paginated edge whose node is a SharpenContentNode. Its toString also uses the label "Edge".
 */
package app.graphql

data class ProgressEdge(
    val __typename: String,
    val cursor: String,
    val node: SharpenContentNode
) {
    override fun toString() = "Edge(__typename=${__typename}, cursor=$cursor, node=$node)"
}
