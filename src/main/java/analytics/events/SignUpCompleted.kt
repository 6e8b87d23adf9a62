/*
 * Activity event for a completed sign-up, carrying UserTraits with TRACK type and event version 1.
 */
package analytics.events

import analytics.events2.ScreenEvent2
import analytics.events2.UserTraits

data class SignUpCompleted(override val payload: UserTraits) : ActivityEvent(
    eventName = "Sign Up Completed",
    eventType = ScreenEvent2.TRACK,
    eventVersion = 1
)
