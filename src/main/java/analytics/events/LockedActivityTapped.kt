/*
 * Product event for tapping a locked activity; it takes no constructor parameters, so equality and
 * hashing are written by hand.
 */
package analytics.events

import analytics.events2.ActivitySelected
import analytics.events2.ScreenEvent2

class LockedActivityTapped : ProductEvent(1, ScreenEvent2.TRACK, "Locked Activity Tapped") {
    /**
     * The payload is fixed at null, so equals treats any two instances as equal and hashCode
     * always returns 0.
     */
    override val payload: ActivitySelected? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockedActivityTapped) return false
        return payload == other.payload
    }

    override fun hashCode(): Int = payload?.hashCode() ?: 0

    override fun toString(): String = "LockedActivityTapped(payload=$payload)"
}
