/*
 * Stack with an id and its Cards; toString prints it as Stack.
 */
package app.graphql

data class Stack4(
    val __typename: String,
    val id: String,
    val cards: app.graphql.Cards,
) {
    override fun toString(): String = "Stack(__typename=$__typename, id=$id, cards=$cards)"
}
