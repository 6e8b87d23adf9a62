package app.graphql2

import app.graphql.types.DeleteAccountType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.v_2

// Compiled selection sets for the deleteAccount mutation.
object DeleteAccountSelections {
  /**
   * Only __typename is selected, so the response carries no data beyond the payload type.
   */
  val typenameSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()))

  /**
   * The input argument comes from a variable named input.
   */
  val deleteAccountSelections: List<v_2> = listOf(p_2("deleteAccount", a_2.A(DeleteAccountType.Companion, "deleteAccount", "name", "type"), null, emptyList(), a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"), typenameSelections))
}
