package analytics.events

import analytics.events2.Activity2

/**
 * Shares the "Completed(...)" toString text with the summary and video completion events.
 */
data class FlashCardsCompletedEvent(
    override val payload: Activity2
) : FlashCardEvent("Flash Cards Completed", 0, 0) {
    override fun toString(): String = "Completed(payload=$payload)"
}
