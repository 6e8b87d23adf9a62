/*
 * Groups calendar entries with completion statistics for days studied, flash cards, solutions and
 * quizzes.
 */
package app.progress

import app.analytics.events2.CardTypeCompletionStats

data class ProgressTabStats(
    val calendar: List<*>,
    val daysStudied: CardTypeCompletionStats,
    val flashStats: CardTypeCompletionStats,
    val solutionStats: CardTypeCompletionStats,
    val quizStats: CardTypeCompletionStats
) {
    companion object {
        /**
         * A zeroed instance with an empty calendar and four stats of zero counts and empty maps,
         * visible only inside the class.
         */
        private val EMPTY = ProgressTabStats(
            emptyList<Any?>(),
            CardTypeCompletionStats(0, 0, emptyMap()),
            CardTypeCompletionStats(0, 0, emptyMap()),
            CardTypeCompletionStats(0, 0, emptyMap()),
            CardTypeCompletionStats(0, 0, emptyMap())
        )
    }
}
