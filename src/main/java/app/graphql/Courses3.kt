/*
 * Paged course list of PagingInfo2 plus PageEdge2 entries; toString prints it as Courses.
 */
package app.graphql

data class Courses3(
    val __typename: String,
    val pageInfo: app.graphql.PagingInfo2,
    val edges: List<app.graphql.PageEdge2>,
) {
    override fun toString(): String = "Courses(__typename=$__typename, pageInfo=$pageInfo, edges=$edges)"
}
