/*
 * Guided solution completion, built on FlashCardEvent with 1 as the second argument and an
 * Activity2 payload.
 */
package analytics.events

import analytics.events2.Activity2

data class GuidedSolutionCompleted(override val payload: Activity2) : FlashCardEvent("Guided Solution Completed", 1) {
    override fun toString(): String = "Completed(payload=$payload)"
}
