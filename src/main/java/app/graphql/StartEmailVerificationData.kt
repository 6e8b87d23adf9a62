package app.graphql

import v6.j0

data class StartEmailVerificationData(
  val startEmailVerification: StartEmailVerification,
) : j0 {
  /**
   * Printed as "Data"; the one wrapped field appears under its own name.
   */
  override fun toString(): String {
    return "Data(startEmailVerification=$startEmailVerification)"
  }
}
