package app.graphql2

import app.graphql.types.StartOnboardingPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2

/** Compiled selection sets of the startOnboarding mutation. */
object StartOnboardingSelections {
  /**
   * The startOnboarding payload gives only __typename and the token.
   */
  @JvmField
  val resultSelections = listOf(
    p_2(
      "__typename",
      a_2.m(StringType.Companion, "__typename", "name", "type"),
      null,
      emptyList(),
      emptyList(),
      emptyList(),
    ),
    p_2(
      "token",
      a_2.m(StringType.Companion, "token", "name", "type"),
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
    p_2(
      "startOnboarding",
      r_2.b(StartOnboardingPayloadType.Companion.startOnboardingPayloadType()),
      null,
      emptyList(),
      a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"),
      resultSelections,
    )
  )
}
