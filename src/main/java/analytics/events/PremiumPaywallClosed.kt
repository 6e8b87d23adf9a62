/*
 * Product event for closing the premium paywall; like PremiumCtaTapped, it has TRACK type and a
 * Premium payload. toString prints PaywallClosed.
 */
package analytics.events

import analytics.events2.Premium
import analytics.events2.ScreenEvent2

data class PremiumPaywallClosed(override val payload: Premium) : ProductEvent(1, ScreenEvent2.TRACK, "Premium Paywall Closed") {
    override fun toString(): String = "PaywallClosed(payload=$payload)"
}
