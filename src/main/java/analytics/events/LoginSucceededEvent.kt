package analytics.events

import analytics.events2.ScreenEvent
import analytics.events2.UserTraits

data class LoginSucceededEvent(
    override val payload: UserTraits
) : ActivityEvent("Login Succeeded", ScreenEvent.TRACK, zIndex = 1) {
    override fun toString(): String = "LoginSucceeded(payload=$payload)"
}
