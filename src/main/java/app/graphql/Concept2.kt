/*
 * Holds a concept's typename, id and nullable description; toString labels it Concept.
 */
package app.graphql

data class Concept2(
    val __typename: String,
    val id: String,
    val description: String?,
) {
    override fun toString(): String = "Concept(__typename=$__typename, id=$id, description=$description)"
}
