package analytics.events

import analytics.events2.Premium
import analytics.events2.ScreenEvent

data class PaywallViewedEvent(
    override val payload: Premium
) : ProductEvent("Premium Paywall Viewed", ScreenEvent.SCREEN, zIndex = 1) {
    override fun toString(): String = "PaywallViewed(payload=$payload)"
}
