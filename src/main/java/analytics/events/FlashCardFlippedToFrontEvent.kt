package analytics.events

import analytics.events2.ActivityContentInteraction

/**
 * Counterpart of FlashCardFlippedToBackEvent, with the same payload type and arguments.
 */
data class FlashCardFlippedToFrontEvent(
    override val payload: ActivityContentInteraction
) : FlashCardEvent("Flash Card Flipped To Front", 0, 0) {
    override fun toString(): String = "FlippedToFront(payload=$payload)"
}
