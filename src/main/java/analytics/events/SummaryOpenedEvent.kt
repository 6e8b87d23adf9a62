package analytics.events

import analytics.events2.Activity

/**
 * Omits isActivityEvent, so ContentEvent's default applies, unlike SummaryClosedEvent.
 */
data class SummaryOpenedEvent(
    override val payload: Activity
) : ContentEvent("Summary Opened", zIndex = 1) {
    override fun toString(): String = "Opened(payload=$payload)"
}
