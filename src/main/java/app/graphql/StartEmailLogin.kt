/*
 * Holds a typename and a verification token; the default data-class toString prints both.
 */
package app.graphql

data class StartEmailLogin(
    val __typename: String, 
    val verificationToken: String
    )
