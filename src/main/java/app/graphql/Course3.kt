package app.graphql

/**
 * sections is non-null, so every Course3 carries its Sections object.
 */
data class Course3(
    val __typename: String, 
    val id: String, 
    val sections: Sections
    ) {
    // String form uses the generated response class name
    override fun toString(): String =
        "Course(__typename=$__typename, id=$id, sections=$sections)"
}
