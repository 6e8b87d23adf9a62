/*
 * Input holding the single required token string for a refresh.
 */
package app.graphql.types

data class RefreshTokenInput(
  val token: String
)
