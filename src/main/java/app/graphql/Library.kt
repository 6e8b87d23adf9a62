/*
 * Library with a courses connection and a current selection; currentSelection may be null, but
 * courses cannot be.
 */
package app.graphql

data class Library(
    val typename: String,
    val id: String,
    val urn: String,
    val currentSelection: CurrentSelection?,
    val courses: Courses2
) {
    override fun toString(): String =
        "Library(__typename=$typename, id=$id, urn=$urn, currentSelection=$currentSelection, courses=$courses)"
}
