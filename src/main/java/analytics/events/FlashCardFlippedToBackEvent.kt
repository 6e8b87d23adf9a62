package analytics.events

import analytics.events2.ActivityContentInteraction

/**
 * Front and back flips are separate events, each with its own name.
 */
data class FlashCardFlippedToBackEvent(
    override val payload: ActivityContentInteraction
) : FlashCardEvent("Flash Card Flipped To Back", 0, 0) {
    override fun toString(): String = "FlippedToBack(payload=$payload)"
}
