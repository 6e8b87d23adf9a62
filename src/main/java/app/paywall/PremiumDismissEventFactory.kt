/*
 * Function object that wraps a Premium payload in a PaywallViewedEvent.
 */
package app.paywall

import analytics.events.PaywallViewedEvent
import analytics.events2.Premium

object PremiumDismissEventFactory : (Premium) -> PaywallViewedEvent {
    override fun invoke(p1: Premium): PaywallViewedEvent = PaywallViewedEvent(p1)
}
