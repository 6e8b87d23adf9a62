package app.graphql.types

import v6.n0_2

abstract class SummarySectionDailySummaryType {
  companion object {
    /**
     * The name string is passed as is, with all three lists empty.
     */
    val type = n0_2(
      "SummarySectionDailySummary",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
