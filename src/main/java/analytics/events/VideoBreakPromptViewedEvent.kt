package analytics.events

import analytics.events2.ActivityVideoInteraction
import analytics.events2.ScreenEvent

/**
 * Reuses the "Activity Break Prompt Viewed" name but carries an ActivityVideoInteraction payload.
 */
data class VideoBreakPromptViewedEvent(
    override val payload: ActivityVideoInteraction
) : ActivityEvent("Activity Break Prompt Viewed", ScreenEvent.SCREEN, zIndex = 0) {
    override fun toString(): String = "VideoBreakPromptViewed(payload=$payload)"
}
