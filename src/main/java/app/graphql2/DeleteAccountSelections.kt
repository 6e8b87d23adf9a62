/*
 * Describes the deleteAccount mutation's response shape: the field receives its input argument
 * from the input variable and selects nothing beyond the returned object's type name.
 */
package app.graphql2

import app.graphql.types.DeleteAccountType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

// Compiled selection sets for the deleteAccount mutation.
object DeleteAccountSelections {
  /**
   * Only __typename is requested, so the payload carries no data fields. It is declared first so
   * that it is initialized before deleteAccountSelections reads it.
   */
  val typenameSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build())

  val deleteAccountSelections: List<CompiledSelection> = listOf(CompiledField.Builder("deleteAccount", DeleteAccountType.Companion.notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(typenameSelections).build())
}
