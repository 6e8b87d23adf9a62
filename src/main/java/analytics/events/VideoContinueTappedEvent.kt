package analytics.events

import analytics.events2.ActivityVideoInteraction
import analytics.events2.ScreenEvent2

/**
 * Shares the "Activity Continued" name with ActivityContinueTappedEvent; only the payload type
 * differs.
 */
data class VideoContinueTappedEvent(
    override val payload: ActivityVideoInteraction
) : ActivityEvent("Activity Continued", ScreenEvent2.TRACK, eventVersion = 0) {
    override fun toString(): String = "VideoContinueTapped(payload=$payload)"
}
