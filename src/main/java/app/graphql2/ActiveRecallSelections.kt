package app.graphql2

import app.graphql.types.IdType
import app.graphql.types.StartActiveRecallSessionPayloadType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2
import v6.v_2

// Compiled selection sets for the startActiveRecallSession mutation.
object ActiveRecallSelections {
  /**
   * Only the new session id comes back; other session data needs a separate query.
   */
  val sessionIdSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("activeRecallSessionId", a_2.n(IdType.type, "activeRecallSessionId", "name", "type"), null, emptyList(), emptyList(), emptyList()))

  /**
   * The input argument is bound to a variable named input.
   */
  val startActiveRecallSessionSelections: List<v_2> = listOf(p_2("startActiveRecallSession", r_2.b(StartActiveRecallSessionPayloadType.type), null, emptyList(), a_2.i("input", a_2.r("input", "input", "name"), false, false, "arguments"), sessionIdSelections))
}
