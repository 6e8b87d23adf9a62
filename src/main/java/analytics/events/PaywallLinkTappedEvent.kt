package analytics.events

import analytics.events2.PremiumClick
import analytics.events2.ScreenEvent2

data class PaywallLinkTappedEvent(
    override val payload: PremiumClick
) : ProductEvent("Premium Paywall Link Tapped", ScreenEvent2.TRACK, version = 1) {
    override fun toString(): String = "PaywallLinkTapped(payload=$payload)"
}
