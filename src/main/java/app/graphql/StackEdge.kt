/*
 * A paginated edge holding a cursor and a NodeIdentity node. Its toString uses the label "Edge1".
 */
package app.graphql

data class StackEdge(
    val __typename: String,
    val cursor: String,
    val node: NodeIdentity
) {
    override fun toString() = "Edge1(__typename=${__typename}, cursor=$cursor, node=$node)"
}
