/*
 * Maps an Activity2 payload to a FlashCardsCompletedEvent by passing it straight to that event's
 * constructor, usable as a plain function.
 */
package analytics

import analytics.events.FlashCardsCompletedEvent
import analytics.events2.Activity2

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ActivityPayloadMapperA : (Activity2) -> FlashCardsCompletedEvent {
    override fun invoke(payload: Activity2): FlashCardsCompletedEvent =
        FlashCardsCompletedEvent(payload)
}
