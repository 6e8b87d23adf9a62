/*
 * Builds the Apollo compiled fields for the startSolutionReviewSession mutation, whose payload is
 * required and returns a required solutionReviewSessionId. rootSelections nests
 * reviewSessionSelections, and an object's properties are initialized top to bottom, so
 * reviewSessionSelections must be declared first.
 */
package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartSolutionReviewSessionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Compiled selection sets of the startSolutionReviewSession mutation. */
object StartSolutionReviewSessionSelections {
  @JvmField
  val reviewSessionSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("solutionReviewSessionId", IdType.Companion.notNull()).build(),
  )

  /**
   * Like the other start mutations, the input argument comes from the operation variable input,
   * and __typename is requested next to the id.
   */
  @JvmField
  val rootSelections = listOf(
    CompiledField.Builder("startSolutionReviewSession", StartSolutionReviewSessionPayloadType.Companion.notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(reviewSessionSelections).build()
  )
}
