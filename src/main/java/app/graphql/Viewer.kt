/*
 * Groups the viewer's typename, id and LibraryNode library from a response.
 */
package app.graphql

data class Viewer(
    val __typename: String,
    val id: String,
    val library: LibraryNode,
)
