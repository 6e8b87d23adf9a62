/*
 * Exposes the SignInCompletedEvent constructor as a function from UserTraits.
 */
package app.login2

import analytics.events.SignInCompletedEvent
import analytics.events2.UserTraits

class UserTraitsFactory {
    companion object {
        val instance: (UserTraits) -> SignInCompletedEvent = ::SignInCompletedEvent
    }
}
