package app.player2

import timber.log.Timber

/**
 * Notes each confirmed answer selection (the overview reducer calls it when a selection is
 * confirmed).
 */
class AnswerTracker {
    fun track() {
        Timber.d("Answer selection confirmed")
    }

    companion object {
        val instance = AnswerTracker()
    }
}
