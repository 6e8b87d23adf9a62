package analytics.events

import analytics.events2.ActivityContentInteraction
import analytics.events2.ScreenEvent

/**
 * Sent as "Activity Continued", the same name VideoContinueTappedEvent uses.
 */
data class ActivityContinueTappedEvent(
    override val payload: ActivityContentInteraction
) : ActivityEvent("Activity Continued", ScreenEvent.TRACK, zIndex = 0) {
    override fun toString(): String = "ContinueTapped(payload=$payload)"
}
