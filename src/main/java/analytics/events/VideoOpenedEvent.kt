package analytics.events

import analytics.events2.Activity

data class VideoOpenedEvent(
    override val payload: Activity
) : ContentEvent("Video Opened", zIndex = 2) {
    /**
     * Prints "Opened(...)", the same text as SummaryOpenedEvent, because the class name is left
     * out.
     */
    override fun toString(): String = "Opened(payload=$payload)"
}
