/*
 * Input carrying the email that starts an email login, left untyped.
 */
package app.graphql.types

data class StartEmailLoginInput(
  val email: Any
)
