/*
 * Maps an ActivityTypeSelected value to an ActivityTypeTapped payload, and CardSelectionAction
 * passes this object to sendEventWithPayload.
 */
package app.home.list

import analytics.events.ActivityTypeTapped
import analytics.events2.ActivityTypeSelected

object ActivityTypeSelectedPayloadFactory : (ActivityTypeSelected) -> ActivityTypeTapped {
	override fun invoke(p1: ActivityTypeSelected): ActivityTypeTapped = ActivityTypeTapped(p1)
}
