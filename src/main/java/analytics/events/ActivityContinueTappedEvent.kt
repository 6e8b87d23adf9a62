/*
 * Analytics event sent under the name "Activity Continued", of kind ScreenEvent2.TRACK at version
 * 0, with an ActivityContentInteraction payload.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction
import analytics.events2.ScreenEvent2

data class ActivityContinueTappedEvent(
    override val payload: ActivityContentInteraction
) : ActivityEvent("Activity Continued", ScreenEvent2.TRACK, eventVersion = 0) {
    override fun toString(): String = "ContinueTapped(payload=$payload)"
}
