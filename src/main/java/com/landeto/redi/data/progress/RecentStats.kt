package com.landeto.redi.data.progress

import kotlinx.datetime.LocalDate
import java.time.ZonedDateTime

/**
 * Totals from from to to, each paired with its LocalDate, listed by week and by day.
 */
data class RecentStats<T : ActivityRecentStats>(
    var from: ZonedDateTime,
    var to: ZonedDateTime,
    var weeklyTotals: List<Pair<LocalDate, T>>,
    var dailyTotals: List<Pair<LocalDate, T>>
) {
    companion object
}
