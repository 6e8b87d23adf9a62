package app.paywall

import analytics.events.PaywallLinkTappedEvent
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

/**
 * Takes a PremiumClick payload, not Premium, and returns a PaywallLinkTappedEvent.
 */
object PremiumClickEventFactory : (AnalyticsEventPayload.PremiumClick) -> PaywallLinkTappedEvent {
    override fun invoke(p1: AnalyticsEventPayload.PremiumClick): PaywallLinkTappedEvent = PaywallLinkTappedEvent(p1)
}
