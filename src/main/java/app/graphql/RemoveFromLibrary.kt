/*
 * Result object for removing from the library, carrying only its type name.
 */
package app.graphql

data class RemoveFromLibrary(
    val __typename: String,
)
