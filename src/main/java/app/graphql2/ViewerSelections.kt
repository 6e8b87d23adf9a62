/*
 * Describes the viewer query's response shape as a tree of compiled selections assembled
 * bottom-up. viewerQuerySelections is the root: viewer expands into scalar identity fields plus
 * account, preferences, library and awards objects, each with its own list above. Preferences,
 * courses and awards take their fields from shared selection sets in other objects, so those sets
 * shape this query as well. Declaration order matters because each list is read while the object
 * initializes.
 */
package app.graphql2

import app.graphql.selections.AssetSelections
import app.graphql.selections.AwardSelections
import app.graphql.selections.SettingsSelections
import app.graphql.types.AccountPlanType
import app.graphql.types.AccountInfoType
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.IdentifierConstants
import app.graphql.types.LibraryType
import app.graphql.types.PreferencesType
import app.graphql.types.Role
import app.graphql.types.StringType
import app.graphql.types.UserAwardType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment

// Compiled selection sets for the viewer query with account, preferences, library and awards.
object ViewerSelections {
  val accountSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("id", IdType.type.notNull()).build(), CompiledField.Builder("plan", AccountPlanType.type.notNull()).build())

  val preferencesSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Preferences", listOf("Preferences")).selections(SettingsSelections.settingsSelections).build())

  /**
   * Course fields come through a fragment conditioned on Course and are filled from
   * AssetSelections.selections.
   */
  val courseSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Course", listOf("Course")).selections(AssetSelections.selections).build())

  /**
   * currentSelection lacks notNull, so the library may have no current course, while id stays
   * required.
   */
  val librarySelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("id", IdType.type.notNull()).build(), CompiledField.Builder("currentSelection", CourseType.type).selections(courseSelections).build())

  /**
   * The Earnable fragment applies when the award's type name is Award, UpcomingAward or UserAward,
   * and then selects the shared award fields.
   */
  val awardsSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Earnable", listOf("Award", "UpcomingAward", "UserAward")).selections(AwardSelections.awardSelections).build())

  /**
   * email and name are the only nullable fields here. Every other field is non-null, including the
   * awards list and each of its entries.
   */
  val viewerFieldSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledField.Builder("id", IdType.type.notNull()).build(), CompiledField.Builder("xid", IdentifierConstants.type.notNull()).build(), CompiledField.Builder("role", Role.type.notNull()).build(), CompiledField.Builder("email", StringType.type).build(), CompiledField.Builder("name", StringType.type).build(), CompiledField.Builder("account", AccountInfoType.type.notNull()).selections(accountSelections).build(), CompiledField.Builder("preferences", PreferencesType.type.notNull()).selections(preferencesSelections).build(), CompiledField.Builder("library", LibraryType.type.notNull()).selections(librarySelections).build(), CompiledField.Builder("awards", UserAwardType.type.notNull().list().notNull()).selections(awardsSelections).build())

  val viewerQuerySelections: List<CompiledSelection> = listOf(CompiledField.Builder("viewer", UserType.type.notNull()).selections(viewerFieldSelections).build())
}
