/*
 * Viewer holding a UserHighLevel value; toString prints it as Viewer.
 */
package app.graphql

import sharpen.UserHighLevel

data class Viewer6(
    val __typename: String,
    val userHighLevel: UserHighLevel,
) {
    override fun toString(): String = "Viewer(__typename=$__typename, userHighLevel=$userHighLevel)"
}
