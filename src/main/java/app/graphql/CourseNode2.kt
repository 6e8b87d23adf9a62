package app.graphql

import app.graphql.types.Status2

/**
 * All six fields are non-null, and toString prints "Node", the same label LibrarySelectionNode
 * uses.
 */
data class CourseNode2(
    val __typename: String, 
    val id: String, 
    val urn: String, 
    val name: String, 
    val status: Status2, 
    val subjects: Subjects2
    ) {
    // String form uses the generated response class name
    override fun toString(): String =
        "Node(__typename=$__typename, id=$id, urn=$urn, name=$name, status=$status, subjects=$subjects)"
}
