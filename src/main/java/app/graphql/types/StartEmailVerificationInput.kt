package app.graphql.types

/** The startEmailVerification mutation's input: the new email that the code is sent to. */
data class StartEmailVerificationInput(
  val email: String,
)
