package analytics.events

import analytics.events2.Activity2

data class SummaryCompletedEvent(
    override val payload: Activity2
) : ContentEvent("Summary Completed", true, eventVersion = 1) {
    /**
     * Prints "Completed(...)", the same text as the video and flash card completion events.
     */
    override fun toString(): String = "Completed(payload=$payload)"
}
