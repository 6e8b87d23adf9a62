/*
 * Guided solution opening on FlashCardEvent with 1 as the second argument; its Opened string
 * matches FlashCardsOpened and QuizOpened.
 */
package analytics.events

import analytics.events2.Activity2

data class GuidedSolutionOpened(override val payload: Activity2) : FlashCardEvent("Guided Solution Opened", 1) {
    override fun toString(): String = "Opened(payload=$payload)"
}
