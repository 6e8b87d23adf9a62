/*
 * Holds the FlashcardDailySummary object type, built once in the companion.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType


abstract class FlashcardDailySummaryType {
  companion object {
    val type = ObjectType.Builder("FlashcardDailySummary").build()
  }
}
