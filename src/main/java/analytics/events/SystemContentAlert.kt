/*
 * Product event raising a system content alert with a Feedback payload, sent as TRACK at event
 * version 3; toString prints ContentAlert.
 */
package analytics.events

import analytics.events2.Feedback
import analytics.events2.ScreenEvent2

data class SystemContentAlert(override val payload: Feedback) : ProductEvent(
    eventType = ScreenEvent2.TRACK,
    eventVersion = 3,
    eventName = "System Content Alert"
) {
    override fun toString(): String = "ContentAlert(payload=$payload)"
}
