/*
 * Function object that wraps an ActivityContentInteraction in a FlashCardsClosedEvent; the
 * companion instance is shared by callers.
 */
package analytics

import analytics.events.FlashCardsClosedEvent
import analytics.events2.ActivityContentInteraction

class ActivityContentInteractionMapper : (ActivityContentInteraction) -> FlashCardsClosedEvent {
    companion object {
        val instance = ActivityContentInteractionMapper()
    }

    override fun invoke(content: ActivityContentInteraction): FlashCardsClosedEvent {
        return FlashCardsClosedEvent(content)
    }
}
