/*
 * Flash card event for choosing remind on a card; equality comes from the payload, and toString
 * prints RemindTapped.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction

data class FlashCardRemindSelected(override val payload: ActivityContentInteraction) : FlashCardEvent("Flash Card Remind Selected") {
    override fun toString(): String = "RemindTapped(payload=$payload)"
}
