/*
 * Builds the Apollo compiled fields for the startOnboarding mutation, whose payload object is
 * required and carries a required token string. rootSelections nests resultSelections, and an
 * object's properties are initialized top to bottom, so resultSelections must stay above it.
 */
package app.graphql2

import app.graphql.types.StartOnboardingPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the startOnboarding mutation. */
object StartOnboardingSelections {
  @JvmField
  val resultSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("token", StringType.Companion.notNull()).build(),
  )

  /**
   * The mutation's input argument is bound to the operation variable named input, which is
   * resolved when the request is executed.
   */
  @JvmField
  val rootSelections = listOf(
    CompiledField.Builder("startOnboarding", StartOnboardingPayloadType.Companion.startOnboardingPayloadType().notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(resultSelections).build()
  )
}
