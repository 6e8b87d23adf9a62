/*
 * Describes a viewer query whose user fields all come from a fragment on User, backed by
 * SelectionSets.viewerSelections, next to a required __typename.
 */
package app.graphql2

import app.graphql.selections.SelectionSets
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledFragment

// Compiled selection sets for the viewer query using the User fragment.
object ViewerUserSelections {
  val userSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("User", listOf("User")).selections(SelectionSets.viewerSelections).build())

  /**
   * This uses the same root field name as ViewerSelections.viewerQuerySelections but a separate
   * selection tree, and userSelections must stay declared above it.
   */
  val viewerQuerySelections: List<CompiledSelection> = listOf(CompiledField.Builder("viewer", UserType.type.notNull()).selections(userSelections).build())
}
