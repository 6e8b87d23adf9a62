package analytics.events

import analytics.events2.Premium
import analytics.events2.ScreenEvent2

data class PaywallViewedEvent(
    override val payload: Premium
) : ProductEvent("Premium Paywall Viewed", ScreenEvent2.SCREEN, version = 1) {
    override fun toString(): String = "PaywallViewed(payload=$payload)"
}
