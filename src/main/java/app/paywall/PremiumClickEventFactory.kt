/*
 * Maps a PremiumClick payload to a PaywallLinkTappedEvent, usable as a plain function value.
 */
package app.paywall

import analytics.events.PaywallLinkTappedEvent
import analytics.events2.PremiumClick

object PremiumClickEventFactory : (PremiumClick) -> PaywallLinkTappedEvent {
    override fun invoke(p1: PremiumClick): PaywallLinkTappedEvent = PaywallLinkTappedEvent(p1)
}
