/*
 * Describes the response shape of the startActiveRecallSession mutation as compiled selections:
 * the mutation field takes its input argument from the input variable and selects the nested
 * session-id fields.
 */
package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartActiveRecallSessionPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

// Compiled selection sets for the startActiveRecallSession mutation.
object ActiveRecallSelections {
  val sessionIdSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("activeRecallSessionId", IdType.type.notNull()).build())

  /**
   * sessionIdSelections is declared above because object properties initialize in order; placing
   * it below would hand null to selections() while the object initializes.
   */
  val startActiveRecallSessionSelections: List<CompiledSelection> = listOf(CompiledField.Builder("startActiveRecallSession", StartActiveRecallSessionPayloadType.type.notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(sessionIdSelections).build())
}
