package analytics.events

import analytics.events2.Activity2

/**
 * Omits isActivityEvent, so ContentEvent's default applies, unlike SummaryClosedEvent.
 */
data class SummaryOpenedEvent(
    override val payload: Activity2
) : ContentEvent("Summary Opened", eventVersion = 1) {
    override fun toString(): String = "Opened(payload=$payload)"
}
