/*
 * Logout mutation result carrying only its GraphQL type name.
 */
package app.graphql

data class Logout(
    val __typename: String,
)
