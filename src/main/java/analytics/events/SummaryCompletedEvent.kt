package analytics.events

import analytics.events2.Activity

data class SummaryCompletedEvent(
    override val payload: Activity
) : ContentEvent("Summary Completed", true, zIndex = 1) {
    /**
     * Prints "Completed(...)", the same text as the video and flash card completion events.
     */
    override fun toString(): String = "Completed(payload=$payload)"
}
