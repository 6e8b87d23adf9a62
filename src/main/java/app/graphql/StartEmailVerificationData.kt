/*
 * Mutation.Data wrapper holding the startEmailVerification result; toString prints it under the
 * generic label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class StartEmailVerificationData(
  val startEmailVerification: StartEmailVerification,
) : Mutation.Data {
  override fun toString(): String {
    return "Data(startEmailVerification=$startEmailVerification)"
  }
}
