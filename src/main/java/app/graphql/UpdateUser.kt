/*
 * UpdateUser result carrying a nested QueryRoot and, through it, a viewer.
 */
package app.graphql

data class UpdateUser(
    val typename: String,
    val query: QueryRoot
) {
    override fun toString(): String = "UpdateUser(__typename=$typename, query=$query)"
}
