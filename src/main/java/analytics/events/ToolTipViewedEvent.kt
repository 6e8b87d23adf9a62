package analytics.events

import analytics.events2.Screen
import analytics.events2.ScreenEvent2

/**
 * Paired with ToolTipClosedEvent; both are ProductEvents at zIndex 2.
 */
data class ToolTipViewedEvent(
    override val payload: Screen
) : ProductEvent("Tool Tip Viewed", ScreenEvent2.SCREEN, version = 2) {
    override fun toString(): String = "ToolTipViewed(payload=$payload)"
}
