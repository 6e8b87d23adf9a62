/*
 * Groups one page of edges with its paging info and typename.
 */
package app.graphql

data class Cards2(
    val __typename: String,
    
    val pageInfo: PageInfo10,
    
    val edges: List<NodeEdge2>,
)
