package app.paywall

import analytics.events.PremiumPaywallClosed
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

/**
 * Function object that wraps a Premium payload into a PremiumPaywallClosed event.
 */
object PremiumViewEventFactory : (AnalyticsEventPayload.Premium) -> PremiumPaywallClosed {
    override fun invoke(p1: AnalyticsEventPayload.Premium): PremiumPaywallClosed = PremiumPaywallClosed(p1)
}
