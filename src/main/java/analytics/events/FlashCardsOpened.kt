/*
 * Flash card event with an Activity2 payload; toString prints Opened.
 */
package analytics.events

import analytics.events2.Activity2

data class FlashCardsOpened(override val payload: Activity2) : FlashCardEvent("Flash Cards Opened") {
    override fun toString(): String = "Opened(payload=$payload)"
}
