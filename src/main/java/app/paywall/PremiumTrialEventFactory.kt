/*
 * Function object turning a Premium payload into a PremiumSuccessMessageViewedEvent for callers
 * expecting that mapper type.
 */
package app.paywall

import analytics.events.PremiumSuccessMessageViewedEvent
import analytics.events2.Premium

object PremiumTrialEventFactory : (Premium) -> PremiumSuccessMessageViewedEvent {
    override fun invoke(p1: Premium): PremiumSuccessMessageViewedEvent = PremiumSuccessMessageViewedEvent(p1)
}
