package analytics

import analytics.events.FlashCardsOpened
import analytics.model.AnalyticsEventPayload

/**
 * Invoking this object calls the FlashCardsOpened constructor with the payload.
 */
object FlashCardsOpenedFactory : (AnalyticsEventPayload.Activity) -> FlashCardsOpened by ::FlashCardsOpened
