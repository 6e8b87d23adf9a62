/*
 * Guided solution closing, sent through FlashCardEvent with 1 as the second constructor argument.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction

data class GuidedSolutionClosed(override val payload: ActivityContentInteraction) : FlashCardEvent("Guided Solution Closed", 1) {
    override fun toString(): String = "Closed(payload=$payload)"
}
