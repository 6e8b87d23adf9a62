/*
 * Paged card list of pageInfo plus StackEdge entries; toString prints it under the unsuffixed name
 * Cards.
 */
package app.graphql

data class Cards3(
    val __typename: String,
    val pageInfo: app.graphql.PageInfo11,
    val edges: List<app.graphql.StackEdge>,
) {
    override fun toString(): String = "Cards(__typename=$__typename, pageInfo=$pageInfo, edges=$edges)"
}
