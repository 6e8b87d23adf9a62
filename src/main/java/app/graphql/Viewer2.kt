/*
 * Viewer with an id and its Progress; toString prints it as Viewer.
 */
package app.graphql

data class Viewer2(
    val typename: String,
    val id: String,
    val progress: Progress
) {
    override fun toString(): String = "Viewer(__typename=$typename, id=$id, progress=$progress)"
}
