/*
 * Builds the Apollo compiled fields for the startQuizSession mutation, whose payload object is
 * required and returns a required quizSessionId. rootSelections nests sessionSelections, and an
 * object's properties are initialized top to bottom, so sessionSelections must be declared first.
 */
package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartQuizSessionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the startQuizSession mutation. */
object StartQuizSessionSelections {
  @JvmField
  val sessionSelections = listOf(
    CompiledField.Builder("__typename", StringType.Companion.notNull()).build(),
    CompiledField.Builder("quizSessionId", IdType.Companion.notNull()).build(),
  )

  /**
   * The mutation's input argument is bound to the operation variable named input, which is
   * resolved when the request is executed.
   */
  @JvmField
  val rootSelections = listOf(
    CompiledField.Builder("startQuizSession", StartQuizSessionPayloadType.Companion.startQuizSessionPayloadType().notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(sessionSelections).build()
  )
}
