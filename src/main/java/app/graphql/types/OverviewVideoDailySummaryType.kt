/*
 * Holds the OverviewVideoDailySummary schema object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class OverviewVideoDailySummaryType {
  companion object {
    val type = ObjectType.Builder("OverviewVideoDailySummary").build()
  }
}
