/*
 * Wraps an ActivitySelected in an ActivityOpenedEvent, so it can be passed wherever such a
 * conversion function is expected.
 */
package analytics

import analytics.events.ActivityOpenedEvent
import analytics.events2.ActivitySelected

object ActivitySelectedEventFactory :
    (ActivitySelected) -> ActivityOpenedEvent {
    override fun invoke(source: ActivitySelected) = ActivityOpenedEvent(source)

}
