package analytics.events

import analytics.events2.ActivityContentInteraction

data class FlashCardsAdvancedEvent(
    override val payload: ActivityContentInteraction
) : FlashCardEvent("Flash Cards Advanced", 0, 0) {
    override fun toString(): String = "Advanced(payload=$payload)"
}
