package analytics.events

import analytics.events2.ActivityVideoInteraction

data class VideoClosedEvent(
    override val payload: ActivityVideoInteraction
) : ContentEvent("Video Closed", true, eventVersion = 2) {
    override fun toString(): String = "Closed(payload=$payload)"
}
