package app.graphql.types

/** The completeEmailVerification mutation's input: the token of the verification request and the code the user received. */
data class CompleteEmailVerificationInput(
  val verificationToken: String,
  val otp: String,
)
