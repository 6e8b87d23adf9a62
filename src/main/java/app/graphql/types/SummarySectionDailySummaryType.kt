/*
 * Holds the SummarySectionDailySummary object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class SummarySectionDailySummaryType {
  companion object {
    val type = ObjectType.Builder("SummarySectionDailySummary").build()
  }
}
