package analytics.events

import analytics.events2.PremiumClick
import analytics.events2.ScreenEvent

data class PaywallLinkTappedEvent(
    override val payload: PremiumClick
) : ProductEvent("Premium Paywall Link Tapped", ScreenEvent.TRACK, zIndex = 1) {
    override fun toString(): String = "PaywallLinkTapped(payload=$payload)"
}
