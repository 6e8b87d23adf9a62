package analytics.events

import analytics.events2.ScreenEvent2
import analytics.events2.UserTraits

/**
 * Same UserTraits payload and zIndex as LoginSucceededEvent, but a different event name.
 */
data class SignInCompletedEvent(
    override val payload: UserTraits
) : ActivityEvent("Sign In Completed", ScreenEvent2.TRACK, eventVersion = 1) {
    override fun toString(): String = "SignInCompleted(payload=$payload)"
}
