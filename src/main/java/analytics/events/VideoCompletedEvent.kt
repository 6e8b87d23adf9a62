package analytics.events

import analytics.events2.Activity

data class VideoCompletedEvent(
    override val payload: Activity
) : ContentEvent("Video Completed", true, zIndex = 2) {
    /**
     * Prints "Completed(...)", identical to SummaryCompletedEvent and FlashCardsCompletedEvent.
     */
    override fun toString(): String = "Completed(payload=$payload)"
}
