/*
 * Pairs paging info with a list of progress edges.
 */
package app.graphql

data class Contents(
    val __typename: String,
    
    val pageInfo: PagingInfo,
    
    val edges: List<ProgressEdge>,
)
