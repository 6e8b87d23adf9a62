/*
 * Wraps the startOnboarding mutation result as the response root for Apollo.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation


data class StartOnboardingData(
  val startOnboarding: StartOnboarding
) : Mutation.Data {
  override fun toString(): String = "Data(startOnboarding=$startOnboarding)"
}
