package analytics.events

import analytics.events2.ActivityContentInteraction

/**
 * Sets isActivityEvent to true, while SummaryOpenedEvent leaves it at ContentEvent's default.
 */
data class SummaryClosedEvent(
    override val payload: ActivityContentInteraction
) : ContentEvent("Summary Closed", isCheckpoint = true, eventVersion = 1) {
    /**
     * Prints "Closed(...)", the same text as VideoClosedEvent and FlashCardsClosedEvent.
     */
    override fun toString(): String = "Closed(payload=$payload)"
}
