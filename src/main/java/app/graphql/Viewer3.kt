package app.graphql

/**
 * name and email may be null; id and __typename are required.
 */
data class Viewer3(
    val __typename: String, 
    val id: String, 
    val name: String?, 
    val email: String?
) {
    // String form uses the generated response class name
    override fun toString(): String =
        "Viewer(__typename=$__typename, id=$id, name=$name, email=$email)"
}
