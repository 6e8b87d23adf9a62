/*
 * Checks whether any of the five card-type stats in a ProgressSummaryStats records activity on a
 * given date.
 */
package app.analytics.events2

import java.time.LocalDate as Date2

class ActivityDatePredicate(
    private val stats: ProgressSummaryStats,
    private val mode: Int,
) {
    fun hasActivityOnDate(date: Date2): Boolean {
        val activityTypes = listOf(
            stats.videoStats,
            stats.flashStats,
            stats.quizStats,
            stats.solutionStats,
            stats.summaryStats
        )

        // A date missing from a type's valueByDay counts as no activity for that type.
        return activityTypes.any { stats ->
            stats.valueByDay[date]?.hasActivity == true
        }
    }
}
