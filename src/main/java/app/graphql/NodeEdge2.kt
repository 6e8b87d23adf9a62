/*
 * One paginated edge pairing a cursor with a SharpenCardNode. Its toString uses the label "Edge".
 */
package app.graphql

data class NodeEdge2 (
    val __typename: String,
    val cursor: String,
    val node: SharpenCardNode
) {
    override fun toString() = "Edge(__typename=${__typename}, cursor=$cursor, node=$node)"
}
