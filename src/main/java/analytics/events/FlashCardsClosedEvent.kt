package analytics.events

import analytics.events2.ActivityContentInteraction

data class FlashCardsClosedEvent(
    override val payload: ActivityContentInteraction
) : FlashCardEvent("Flash Cards Closed", 0, 0) {
    /**
     * Prints "Closed(...)", matching the summary and video closed events.
     */
    override fun toString(): String = "Closed(payload=$payload)"
}
