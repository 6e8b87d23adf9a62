package app.graphql

/**
 * Edges are untyped as List<Any>, so callers must cast each element.
 */
data class Subjects(
    val typename: String,
    val pageInfo: PageInfo2,
    val edges: List<Any>
) {
    override fun toString(): String = "Subjects(__typename=$typename, pageInfo=$pageInfo, edges=$edges)"
}
