package analytics.events

import analytics.events2.ActivityVideoInteraction
import analytics.events2.ScreenEvent2

/**
 * Sent under the activity break name, with an ActivityVideoInteraction payload instead.
 */
data class VideoBreakTappedEvent(
    override val payload: ActivityVideoInteraction
) : ActivityEvent("Activity Break Tapped", ScreenEvent2.TRACK, eventVersion = 0) {
    override fun toString(): String = "VideoBreakTapped(payload=$payload)"
}
