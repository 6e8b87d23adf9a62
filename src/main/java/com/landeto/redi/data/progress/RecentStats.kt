package com.landeto.redi.data.progress

import dp.q_2
import java.time.ZonedDateTime

/**
 * Totals from from to to, each paired with its q_2 value, listed by week and by day.
 */
data class RecentStats<T : ActivityRecentStats>(
    var from: ZonedDateTime,
    var to: ZonedDateTime,
    var weeklyTotals: List<Pair<q_2, T>>,
    var dailyTotals: List<Pair<q_2, T>>
) {
    companion object
}
