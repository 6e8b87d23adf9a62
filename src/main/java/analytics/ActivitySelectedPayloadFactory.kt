/*
 * Wraps an ActivitySelected in an ActivityTapped payload, so it can be passed wherever such a
 * conversion function is expected.
 */
package analytics

import analytics.events.ActivityTapped
import analytics.events2.ActivitySelected

object ActivitySelectedPayloadFactory :
    (ActivitySelected) -> ActivityTapped {
    override fun invoke(source: ActivitySelected) = ActivityTapped(source)
}
