/*
 * Action event named "Break Tapped" with an Activity2 payload. It passes only a name to
 * ActionEvent.
 */
package analytics.events

import analytics.events2.Activity2

data class BreakTappedEvent(
    override val payload: Activity2
) : ActionEvent("Break Tapped") {
    override fun toString(): String = "BreakTapped(payload=$payload)"
}
