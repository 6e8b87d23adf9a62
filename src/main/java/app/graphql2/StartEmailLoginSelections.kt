/*
 * Describes the startEmailLogin mutation's response shape, passing the input variable as the
 * field's argument and selecting the returned verification token.
 */
package app.graphql2

import app.graphql.types.Card2
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

// Compiled selection sets for the startEmailLogin mutation.
object StartEmailLoginSelections {
  /**
   * Both the type name and verificationToken are non-null strings in this shape.
   */
  val verificationTokenSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("verificationToken", StringType.type.notNull()).build())

  /**
   * The field's type is Card2 as given. Its sub-selection is the token list above, which must stay
   * declared earlier so that it is initialized when read.
   */
  val startEmailLoginSelections: List<CompiledSelection> = listOf(CompiledField.Builder("startEmailLogin", Card2.type.notNull()).arguments(a_2.i("input", CompiledVariable("input"), false, false, "arguments")).selections(verificationTokenSelections).build())
}
