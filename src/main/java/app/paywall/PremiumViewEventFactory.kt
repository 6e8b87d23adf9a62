/*
 * Function object that wraps a Premium payload in a PremiumPaywallClosed event.
 */
package app.paywall

import analytics.events.PremiumPaywallClosed
import analytics.events2.Premium

object PremiumViewEventFactory : (Premium) -> PremiumPaywallClosed {
    override fun invoke(p1: Premium): PremiumPaywallClosed = PremiumPaywallClosed(p1)
}
