/*
 * Identify event carrying UserTraits, sent as ScreenEvent2.IDENTIFY with event version 4 and name
 * IDENTIFY.
 */
package analytics.events

import analytics.events2.ScreenEvent2
import analytics.events2.UserTraits

data class Identify(override val payload: UserTraits) : ProductEvent(
    eventVersion = 4,
    eventType = ScreenEvent2.IDENTIFY,
    eventName = "IDENTIFY"
)
