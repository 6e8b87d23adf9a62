package analytics.events

import analytics.events2.Premium
import analytics.events2.ScreenEvent2

/**
 * Plain class, so equals, hashCode and toString are not generated from payload.
 */
class PremiumSuccessMessageViewedEvent(
    override val payload: Premium
) : ProductEvent("Premium Success Message Viewed", ScreenEvent2.SCREEN, version = 1)
