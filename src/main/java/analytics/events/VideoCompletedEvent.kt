package analytics.events

import analytics.events2.Activity2

data class VideoCompletedEvent(
    override val payload: Activity2
) : ContentEvent("Video Completed", true, eventVersion = 2) {
    /**
     * Prints "Completed(...)", identical to SummaryCompletedEvent and FlashCardsCompletedEvent.
     */
    override fun toString(): String = "Completed(payload=$payload)"
}
