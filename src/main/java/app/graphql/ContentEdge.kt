/*
 * Pairs a paging cursor with its CardsNode; toString labels it Edge.
 */
package app.graphql

data class ContentEdge(
    val __typename: String,
    val cursor: String,
    val node: CardsNode,
) {
    override fun toString(): String = "Edge(__typename=$__typename, cursor=$cursor, node=$node)"
}
