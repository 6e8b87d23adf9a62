/*
 * Holds a type name and the verification token returned when email verification starts.
 */
package app.graphql

data class StartEmailVerification(
  val __typename: String,
  val verificationToken: String
)
