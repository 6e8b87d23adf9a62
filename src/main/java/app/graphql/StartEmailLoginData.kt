/*
 * Operation data wrapping startEmailLogin; toString labels it Data, not the class name.
 */
package app.graphql

import app.graphql.support.OperationData

data class StartEmailLoginData(
    val startEmailLogin: StartEmailLogin
) :
    OperationData {
    override fun toString(): String = "Data(startEmailLogin=$startEmailLogin)"
}
