package app.graphql2

import app.graphql.selections.SelectionSets
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2
import v6.v_2

// Compiled selection sets for the viewer query using the User fragment.
object ViewerUserSelections {
  /**
   * The User fields come from SelectionSets.viewerSelections, so edits there change this query.
   */
  val userSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), a_2.l(SelectionSets.viewerSelections, "selections", "User", a_2.h("User", "User", "typeCondition", "possibleTypes"), emptyList(), SelectionSets.viewerSelections))

  /**
   * Same root field as ViewerSelections, but with the shared User field set.
   */
  val viewerQuerySelections: List<v_2> = listOf(p_2("viewer", r_2.b(UserType.type), null, emptyList(), emptyList(), userSelections))
}
