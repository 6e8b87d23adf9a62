/*
 * Maps an Activity2 payload to a VideoCompletedEvent by handing it directly to the event
 * constructor, callable as a function value.
 */
package analytics

import analytics.events.VideoCompletedEvent
import analytics.events2.Activity2

//// Event payload mapper ///////////////////////////////////////////////////////////////////////////////////////////

internal object ActivityPayloadMapperB : (Activity2) -> VideoCompletedEvent {
    override fun invoke(payload: Activity2): VideoCompletedEvent =
        VideoCompletedEvent(payload)
}
