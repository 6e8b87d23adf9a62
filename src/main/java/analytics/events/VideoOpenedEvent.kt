package analytics.events

import analytics.events2.Activity2

data class VideoOpenedEvent(
    override val payload: Activity2
) : ContentEvent("Video Opened", eventVersion = 2) {
    /**
     * Prints "Opened(...)", the same text as SummaryOpenedEvent, because the class name is left
     * out.
     */
    override fun toString(): String = "Opened(payload=$payload)"
}
