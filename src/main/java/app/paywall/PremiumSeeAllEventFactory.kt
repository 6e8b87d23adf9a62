/*
 * Function object that wraps a Premium payload in a PremiumCtaTapped event.
 */
package app.paywall

import analytics.events.PremiumCtaTapped
import analytics.events2.Premium

object PremiumSeeAllEventFactory : (Premium) -> PremiumCtaTapped {
    override fun invoke(p1: Premium): PremiumCtaTapped = PremiumCtaTapped(p1)
}
