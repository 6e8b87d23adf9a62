package app.paywall

import analytics.events.PremiumSuccessMessageViewedEvent
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

/**
 * Function object that wraps a Premium payload into a PremiumSuccessMessageViewedEvent.
 */
object PremiumTrialEventFactory : (AnalyticsEventPayload.Premium) -> PremiumSuccessMessageViewedEvent {
    override fun invoke(p1: AnalyticsEventPayload.Premium): PremiumSuccessMessageViewedEvent = PremiumSuccessMessageViewedEvent(p1)
}
