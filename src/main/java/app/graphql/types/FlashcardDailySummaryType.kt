package app.graphql.types

import v6.n0_2

abstract class FlashcardDailySummaryType {
  companion object {
    /**
     * The type is built once, on first access, and shared by every caller.
     */
    val type = n0_2(
      "FlashcardDailySummary",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
