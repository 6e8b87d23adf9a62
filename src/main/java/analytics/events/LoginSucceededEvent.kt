package analytics.events

import analytics.events2.ScreenEvent2
import analytics.events2.UserTraits

data class LoginSucceededEvent(
    override val payload: UserTraits
) : ActivityEvent("Login Succeeded", ScreenEvent2.TRACK, eventVersion = 1) {
    override fun toString(): String = "LoginSucceeded(payload=$payload)"
}
