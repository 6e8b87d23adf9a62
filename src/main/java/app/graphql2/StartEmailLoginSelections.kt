package app.graphql2

import app.graphql.types.Card2
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2
import v6.v_2

// Compiled selection sets for the startEmailLogin mutation.
object StartEmailLoginSelections {
  /**
   * The verification token is the only field read from the startEmailLogin result.
   */
  val verificationTokenSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("verificationToken", a_2.m(StringType.type, "verificationToken", "name", "type"), null, emptyList(), emptyList(), emptyList()))

  /**
   * The result type is Card2, and the input argument comes from a variable named input.
   */
  val startEmailLoginSelections: List<v_2> = listOf(p_2("startEmailLogin", r_2.b(Card2.type), null, emptyList(), a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"), verificationTokenSelections))
}
