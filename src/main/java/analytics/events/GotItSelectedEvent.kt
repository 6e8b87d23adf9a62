package analytics.events

import analytics.events2.ActivityContentInteraction

data class GotItSelectedEvent(
    override val payload: ActivityContentInteraction
) : FlashCardEvent("Flash Cards Got It Selected", 0, 0) {
    override fun toString(): String = "GotItSelected(payload=$payload)"
}
