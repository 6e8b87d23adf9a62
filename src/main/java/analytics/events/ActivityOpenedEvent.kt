/*
 * Analytics event "Activity Opened", of kind ScreenEvent2.TRACK at version 0. Unlike its activity
 * siblings, it carries an ActivitySelected payload.
 */
package analytics.events

import analytics.events2.ActivitySelected
import analytics.events2.ScreenEvent2

data class ActivityOpenedEvent(
    override val payload: ActivitySelected
) : ActivityEvent("Activity Opened", ScreenEvent2.TRACK, eventVersion = 0) {
    override fun toString(): String = "ActivityOpened(payload=$payload)"
}
