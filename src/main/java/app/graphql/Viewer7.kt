/*
 * A viewer with an id and a Progress4. Its toString prints the label "Viewer" rather than Viewer7.
 */
package app.graphql

data class Viewer7(
    val __typename: String,
    val id: String,
    val progress: Progress4
) {
    override fun toString() = "Viewer(__typename=${__typename}, id=$id, progress=$progress)"
}
