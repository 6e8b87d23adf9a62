/*
 * Holds a weekly figure, its difference from last week and per-day stats, and slices the daily
 * values into seven-day lists.
 */
package app.analytics.events2

import java.time.LocalDate
import util.takeLastUntilInclusive

data class CardTypeCompletionStats(
  val thisWeek: Int?,
  val lastWeekDiff: Int?,
  val valueByDay: Map<LocalDate, DailyStat>
) {

  // Splits the two-week values into seven-day windows and returns the first and the last one
  fun getWeekBounds(includeToday: Boolean?): Pair<List<Any?>, List<Any?>> {
    // Fewer than 7 values yield no window, so both sides are empty; 7 to 13 values yield one
    // window, used as both first and last.
    val values = valueByDay.values.map { it.value }.takeLastUntilInclusive(14, includeToday)
    return values
      .windowed(7, 7)
      .takeIf { it.isNotEmpty() }
      ?.let { it.first() to it.last() } ?: (emptyList<Any?>() to emptyList<Any?>())
  }

  fun valuesForWeek(defaultValue: Int?): List<Int?> {
    return valueByDay.values
      .map { it.value }
      .takeLastUntilInclusive(7, defaultValue)
      .takeIf { it.isNotEmpty() } ?: emptyList()
  }
}
