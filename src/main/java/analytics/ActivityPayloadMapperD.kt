/*
 * Maps an Activity2 payload to a SummaryCompletedEvent by passing it directly to that event's
 * constructor, usable as a function.
 */
package analytics

import analytics.events.SummaryCompletedEvent
import analytics.events2.Activity2

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ActivityPayloadMapperD : (Activity2) -> SummaryCompletedEvent {
    override fun invoke(payload: Activity2): SummaryCompletedEvent = SummaryCompletedEvent(payload)
}
