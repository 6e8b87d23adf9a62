/*
 * Course node with a status, an optional name and description, and its courses; toString labels it
 * Node1, so logs show a different name.
 */
package app.graphql

import app.graphql.types.Status2

data class CourseNode(
    val typename: String,
    val id: String,
    val urn: String,
    val status: Status2,
    val name: String?,
    val description: String?,
    val courses: Courses
) {
    override fun toString(): String =
        "Node1(__typename=$typename, id=$id, urn=$urn, status=$status, name=$name, description=$description, courses=$courses)"
}
