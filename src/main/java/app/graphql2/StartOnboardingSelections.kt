package app.graphql2

import app.graphql.types.StartOnboardingPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selection sets of the startOnboarding mutation. */
object StartOnboardingSelections {
  /**
   * The startOnboarding payload gives only __typename and the token.
   */
  @JvmField
  val resultSelections = listOf(
    CompiledField(
      "__typename",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    CompiledField(
      "token",
      StringType.Companion.notNull(),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
  )

  /**
   * This list uses resultSelections, so it must stay below it, because object properties
   * initialize in declaration order.
   */
  @JvmField
  val rootSelections = listOf(
    CompiledField(
      "startOnboarding",
      StartOnboardingPayloadType.Companion.startOnboardingPayloadType().notNull(),
      null,
      emptyList(),
      a_2.i("input", CompiledVariable("input"), false, false, "arguments"),
      resultSelections,
    )
  )
}
