package analytics.events

import analytics.events2.ActivitySelected
import analytics.events2.ScreenEvent

/**
 * Uses zIndex 0, like the activity break and continue events.
 */
data class ActivityOpenedEvent(
    override val payload: ActivitySelected
) : ActivityEvent("Activity Opened", ScreenEvent.TRACK, zIndex = 0) {
    override fun toString(): String = "ActivityOpened(payload=$payload)"
}
