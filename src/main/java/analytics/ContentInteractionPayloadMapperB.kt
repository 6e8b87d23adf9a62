/*
 * Maps an ActivityContentInteraction payload to a SummaryClosedEvent by handing it straight to
 * that event's constructor, so it can serve as a function value.
 */
package analytics

import analytics.events.SummaryClosedEvent
import analytics.events2.ActivityContentInteraction

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ContentInteractionPayloadMapperB :
    (ActivityContentInteraction) -> SummaryClosedEvent {
    override fun invoke(payload: ActivityContentInteraction): SummaryClosedEvent =
        SummaryClosedEvent(payload)
}
