package analytics.events

import analytics.events2.ActivityContentInteraction
import analytics.events2.ScreenEvent

/**
 * Shares its event name with VideoBreakPromptViewedEvent; only the payload type and toString
 * differ.
 */
data class ActivityBreakPromptViewedEvent(
    override val payload: ActivityContentInteraction
) : ActivityEvent("Activity Break Prompt Viewed", ScreenEvent.SCREEN, zIndex = 0) {
    override fun toString(): String = "BreakPromptViewed(payload=$payload)"
}
