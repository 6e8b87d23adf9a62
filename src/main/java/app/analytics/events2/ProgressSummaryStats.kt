/*
 * Holds per-card-type completion stats and turns them into fixed seven-slot lists and single
 * counts. getCardValues reads one type's per-day values in date order. getActiveDays and
 * getActiveStreaks merge the dates of all five types and use ActivityDatePredicate to flag each
 * date on which any type was active. getTotalFor and getCompletedFor pick one type's lastWeekDiff
 * or thisWeek count, with UNKNOWN reading the quiz stats.
 */
package app.analytics.events2

import app.course.progress.CardType
import java.time.LocalDate as Date2
import kotlin.math.roundToInt

data class ProgressSummaryStats(
    val daysStudiedThisWeek: Int,
    val daysStudiedDiffFromLastWeek: Int,
    val flashStats: CardTypeCompletionStats,
    val quizStats: CardTypeCompletionStats,
    val solutionStats: CardTypeCompletionStats,
    val videoStats: CardTypeCompletionStats,
    val summaryStats: CardTypeCompletionStats
) {
    /**
     * Always returns seven ints, oldest first, taken from the latest seven dates. A value whose
     * runtime type doesn't match its cast throws ClassCastException.
     */
    fun getCardValues(type: CardType): List<Int> {
        return when (type) {
            CardType.FLASHCARD -> flashStats.valueByDay.mapValues { it.value.value as Int? }
            CardType.OVERVIEW -> {
                // Video time is scaled to a percentage of the busiest day.
                videoStats.valueByDay
                    .mapValues { (it.value.value as Float? ?: 0f).times(other = 1000).roundToInt() }
                    .let { days ->
                        val maxTime = days.values.maxOrNull() ?: 0
                        // Times 0.5, 1.0 and 0.25 become 500, 1000 and 250, then 50, 100 and 25 as
                        // percentages of the largest. If no time is above 0, every day becomes 0.
                        days.mapValues { (_, value) ->
                            if (maxTime <= 0) 0 else (value.times(other = 100f) / maxTime).roundToInt()
                        }
                    }
            }

            CardType.QUIZ -> quizStats.valueByDay
                .mapValues { it.value.value as Int? }

            CardType.SOLUTION -> solutionStats.valueByDay
                .mapValues { it.value.value as Int? }

            CardType.SUMMARY -> summaryStats.valueByDay
                .mapValues { if (it.value.hasActivity) 100 else 0 }

            CardType.UNKNOWN -> emptyMap<Date2, Int?>()
        }.let {
            // With three dates holding a, null and c, the result is 0, 0, 0, 0, a, 0, c.
            it.keys.sorted().takeLast(7).map { key -> it[key] ?: 0 }.let { sevenDayCounts ->
                List(size = 7 - sevenDayCounts.size) { 0 } + sevenDayCounts
            }
        }
    }

    /**
     * Unlike getCardValues, this takes the seven earliest distinct dates and pads with leading
     * falses when fewer than seven exist.
     */
    fun getActiveDays(): List<Boolean> {
        val activityTypes = listOf(
            videoStats,
            flashStats,
            quizStats,
            solutionStats,
            summaryStats
        )

        val allDates = activityTypes
            .flatMap { it.valueByDay.keys }
            .distinct()
            .sorted()
            .take(n = 7)

        val predicate = ActivityDatePredicate(this, mode = 0)
        val result = allDates.map(predicate::hasActivityOnDate)
        return List(size = 7 - result.size) { false } + result
    }

    /**
     * A null lastWeekDiff yields 0.
     */
    fun getTotalFor(type: CardType): Int {
        return when (type) {
            CardType.OVERVIEW -> videoStats
            CardType.FLASHCARD -> flashStats
            CardType.QUIZ -> quizStats
            CardType.SOLUTION -> solutionStats
            CardType.SUMMARY -> summaryStats
            CardType.UNKNOWN -> quizStats
        }.lastWeekDiff ?: 0
    }

    /**
     * With ten distinct dates, only the eighth to tenth are checked, so four leading falses are
     * padded on.
     */
    fun getActiveStreaks(): List<Boolean> {
        val activityTypes = listOf(
            videoStats,
            flashStats,
            quizStats,
            solutionStats,
            summaryStats
        )

        // The seven dates that follow the first seven.
        val allDates = activityTypes
            .flatMap { it.valueByDay.keys }
            .distinct()
            .sorted()
            .drop(n = 7)
            .take(n = 7)

        val result = allDates.map(ActivityDatePredicate(this, mode = 1)::hasActivityOnDate)
        return List(size = 7 - result.size) { false } + result
    }

    /**
     * A null thisWeek yields 0.
     */
    fun getCompletedFor(type: CardType): Int {
        return when (type) {
            CardType.OVERVIEW -> videoStats
            CardType.FLASHCARD -> flashStats
            CardType.QUIZ -> quizStats
            CardType.SOLUTION -> solutionStats
            CardType.SUMMARY -> summaryStats
            CardType.UNKNOWN -> quizStats
        }.thisWeek ?: 0
    }
}
