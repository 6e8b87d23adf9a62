/*
 * Analytics event "Activity Break Tapped", of kind ScreenEvent2.TRACK at version 0, holding an
 * ActivityContentInteraction payload.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction
import analytics.events2.ScreenEvent2

data class ActivityBreakTappedEvent(
    override val payload: ActivityContentInteraction
) : ActivityEvent("Activity Break Tapped", ScreenEvent2.TRACK, eventVersion = 0) {
    override fun toString(): String = "BreakTapped(payload=$payload)"
}
