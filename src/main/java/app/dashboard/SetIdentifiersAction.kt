/*
 * Event that sets the current screen identifiers together with the subscription flag.
 */
package app.dashboard

import app.content3.ScreenIdentifiers

data class SetIdentifiersAction(val identifiers: ScreenIdentifiers, val isSubscribed: Boolean) :
    ScreenEvent2 {
    override fun toString(): String =
        "SetIdentifiers(identifiers=$identifiers, isSubscribed=$isSubscribed)"
}
