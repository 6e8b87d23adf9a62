package app.paywall

import analytics.events.PaywallViewedEvent
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

/**
 * Function object that wraps a Premium payload into a PaywallViewedEvent.
 */
object PremiumDismissEventFactory : (AnalyticsEventPayload.Premium) -> PaywallViewedEvent {
    override fun invoke(p1: AnalyticsEventPayload.Premium): PaywallViewedEvent = PaywallViewedEvent(p1)
}
