/*
 * Groups a typename, a PageInfo1 and a list whose edges may be null.
 */
package app.graphql

data class Stacks(
    val __typename: String,
    val pageInfo: PageInfo1,
    val edges: List<StackEdge5?>,
)
