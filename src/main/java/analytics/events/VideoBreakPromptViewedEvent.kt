package analytics.events

import analytics.events2.ActivityVideoInteraction
import analytics.events2.ScreenEvent2

/**
 * Reuses the "Activity Break Prompt Viewed" name but carries an ActivityVideoInteraction payload.
 */
data class VideoBreakPromptViewedEvent(
    override val payload: ActivityVideoInteraction
) : ActivityEvent("Activity Break Prompt Viewed", ScreenEvent2.SCREEN, eventVersion = 0) {
    override fun toString(): String = "VideoBreakPromptViewed(payload=$payload)"
}
