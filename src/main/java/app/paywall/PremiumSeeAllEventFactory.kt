package app.paywall

import analytics.events.PremiumCtaTapped
import com.landeto.sharpen.analytics.model.AnalyticsEventPayload

/**
 * Function object that wraps a Premium payload into a PremiumCtaTapped event.
 */
object PremiumSeeAllEventFactory : (AnalyticsEventPayload.Premium) -> PremiumCtaTapped {
    override fun invoke(p1: AnalyticsEventPayload.Premium): PremiumCtaTapped = PremiumCtaTapped(p1)
}
