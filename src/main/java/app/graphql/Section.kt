/*
 * Section with an id, an optional title and a connection of stacks.
 */
package app.graphql

data class Section(
    val typename: String,
    val id: String,
    val title: String?,
    val stacks: StacksConnection
) {
    override fun toString(): String = "Section(__typename=$typename, id=$id, title=$title, stacks=$stacks)"
}
