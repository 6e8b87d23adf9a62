/*
 * Query root holding one viewer; toString labels it Query.
 */
package app.graphql

data class QueryRoot(
    val typename: String,
    val viewer: Viewer3
) {
    override fun toString(): String = "Query(__typename=$typename, viewer=$viewer)"
}
