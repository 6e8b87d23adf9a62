/*
 * Sealed set of recent-activity statistics: summary counts completed cards, overview counts
 * milliseconds watched, and the other four kinds carry an integer display average.
 */
package com.landeto.redi.data.progress

sealed interface ActivityRecentStats {
    data class SummaryRecentStats(
        val cardsCompleted: Int,
    ) : ActivityRecentStats, HasMaxInRange

    data class OverviewRecentStats(
        val millisecondsWatched: Int,
    ) : ActivityRecentStats, HasMaxInRange

    data class AverageRecentStats(
        val displayAverage: Int,
    ) : ActivityRecentStats

    data class SolutionRecentStats(
        val displayAverage: Int,
    ) : ActivityRecentStats

    data class FlashRecentStats(
        val displayAverage: Int,
    ) : ActivityRecentStats

    data class QuizRecentStats(
        val displayAverage: Int,
    ) : ActivityRecentStats

    /**
     * Sealed marker that only the summary and overview variants implement, so a when over it needs
     * just those two cases.
     */
    sealed interface HasMaxInRange : ActivityRecentStats {
    }
}
