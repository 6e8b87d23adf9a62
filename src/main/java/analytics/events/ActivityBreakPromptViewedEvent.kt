/*
 * Analytics event recorded as "Activity Break Prompt Viewed", of kind ScreenEvent2.SCREEN at
 * version 0, carrying an ActivityContentInteraction payload.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction
import analytics.events2.ScreenEvent2

data class ActivityBreakPromptViewedEvent(
    override val payload: ActivityContentInteraction
) : ActivityEvent("Activity Break Prompt Viewed", ScreenEvent2.SCREEN, eventVersion = 0) {
    override fun toString(): String = "BreakPromptViewed(payload=$payload)"
}
