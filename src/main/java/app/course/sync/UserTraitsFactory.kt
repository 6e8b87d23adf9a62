/*
 * Exposes the Identify constructor as a shared UserTraits-to-Identify function.
 */
package app.course.sync

import analytics.events.Identify
import analytics.events2.UserTraits

class UserTraitsFactory {
    companion object {
        val FACTORY: (UserTraits) -> Identify = ::Identify
    }
}
