/*
 * Onboarding record with a required start instant and a nullable completion instant.
 */
package sharpen

import kotlinx.datetime.Instant as o_2

data class Onboarding(
  val __typename: String,
  val id: String,
  val startedAt: o_2,
  val completedAt: o_2?
)
