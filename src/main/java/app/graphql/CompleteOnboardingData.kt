/*
 * Wraps the completeOnboarding mutation result as the response root; toString prints it under the
 * label Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class CompleteOnboardingData(
  val completeOnboarding: CompleteOnboarding
) : Mutation.Data {
  override fun toString(): String = "Data(completeOnboarding=$completeOnboarding)"
}
