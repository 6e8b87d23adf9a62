package app.graphql2

import app.graphql.selections.AssetSelections
import app.graphql.selections.AwardSelections
import app.graphql.selections.SettingsSelections
import app.graphql.types.AccountPlanType
import app.graphql.types.AccountType
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.IdentifierConstants
import app.graphql.types.LibraryType
import app.graphql.types.PreferencesType
import app.graphql.types.Role
import app.graphql.types.StringType
import app.graphql.types.UserAwardType
import app.graphql.types.UserType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.r_2
import v6.v_2

// Compiled selection sets for the viewer query with account, preferences, library and awards.
object ViewerSelections {
  /**
   * Account and every set below select __typename first, so the returned object's type is known
   * before any type-conditioned fragment is applied.
   */
  val accountSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("plan", r_2.b(AccountPlanType.type), null, emptyList(), emptyList(), emptyList()))

  /**
   * Preferences fields come from the shared SettingsSelections through a fragment on Preferences,
   * so editing that shared set changes this query as well.
   */
  val preferencesSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), a_2.l(SettingsSelections.settingsSelections, "selections", "Preferences", a_2.h("Preferences", "Preferences", "typeCondition", "possibleTypes"), emptyList(), SettingsSelections.settingsSelections))

  val courseSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), a_2.l(AssetSelections.selections, "selections", "Course", a_2.h("Course", "Course", "typeCondition", "possibleTypes"), emptyList(), AssetSelections.selections))

  /**
   * This reads courseSelections, so that set must stay declared above it: object properties
   * initialise in textual order, and a forward reference would still be null here.
   */
  val librarySelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("currentSelection", CourseType.type, null, emptyList(), emptyList(), courseSelections))

  /**
   * The Earnable fragment covers only Award, UpcomingAward and UserAward; another concrete
   * Earnable type must be added to this list before its fields are read.
   */
  val awardsSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), a_2.l(AwardSelections.awardSelections, "selections", "Earnable", listOf("Award", "UpcomingAward", "UserAward"), emptyList(), AwardSelections.awardSelections))

  /**
   * Every nested set referenced here is declared above for the same initialisation-order reason;
   * awards holds UserAward items, each read with awardsSelections.
   */
  val viewerFieldSelections: List<v_2> = listOf(p_2("__typename", a_2.m(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("id", a_2.n(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("xid", a_2.q(IdentifierConstants.type, "xid", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("role", r_2.b(Role.type), null, emptyList(), emptyList(), emptyList()), p_2("email", a_2.s(StringType.type, "email", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("name", a_2.s(StringType.type, "name", "name", "type"), null, emptyList(), emptyList(), emptyList()), p_2("account", r_2.b(AccountType.type), null, emptyList(), emptyList(), accountSelections), p_2("preferences", r_2.b(PreferencesType.type), null, emptyList(), emptyList(), preferencesSelections), p_2("library", r_2.b(LibraryType.type), null, emptyList(), emptyList(), librarySelections), p_2("awards", r_2.b(r_2.a(r_2.b(UserAwardType.type))), null, emptyList(), emptyList(), awardsSelections))

  /**
   * The root selects only viewer; everything else hangs off viewerFieldSelections.
   */
  val viewerQuerySelections: List<v_2> = listOf(p_2("viewer", r_2.b(UserType.type), null, emptyList(), emptyList(), viewerFieldSelections))
}
