/*
 * Maps an Activity2 into a StartOverTapped event wrapping that same activity.
 */
package app.coroutine2

import analytics.events2.Activity2
import analytics.events.StartOverTapped

object ActivityEventMapper : (Activity2) -> StartOverTapped {
    override fun invoke(activity: Activity2): StartOverTapped = StartOverTapped(activity)
}
