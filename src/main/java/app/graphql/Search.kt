/*
 * Search result holding a list of Course2, which may be empty.
 */
package app.graphql

data class Search(
    val typename: String,
    val courses: List<Course2>
) {
    override fun toString(): String = "Search(__typename=$typename, courses=$courses)"
}
