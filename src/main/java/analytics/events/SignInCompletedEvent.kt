package analytics.events

import analytics.events2.ScreenEvent
import analytics.events2.UserTraits

/**
 * Same UserTraits payload and zIndex as LoginSucceededEvent, but a different event name.
 */
data class SignInCompletedEvent(
    override val payload: UserTraits
) : ActivityEvent("Sign In Completed", ScreenEvent.TRACK, zIndex = 1) {
    override fun toString(): String = "SignInCompleted(payload=$payload)"
}
