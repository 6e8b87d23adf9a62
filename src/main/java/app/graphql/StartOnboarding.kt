/*
 * Start-onboarding result carrying a token string and its GraphQL type name.
 */
package app.graphql

data class StartOnboarding(
  val __typename: String,
  val token: String,
)
