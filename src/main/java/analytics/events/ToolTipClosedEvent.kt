package analytics.events

import analytics.events2.Screen

/**
 * Omits the ScreenEvent argument, unlike ToolTipViewedEvent, which passes SCREEN explicitly.
 */
data class ToolTipClosedEvent(
    override val payload: Screen
) : ProductEvent("Tool Tip Closed", version = 2) {
    override fun toString(): String = "ToolTipClosed(payload=$payload)"
}
