/*
 * Content event for closing a quiz; like QuizCompleted, it passes isCheckpoint = true, which the
 * other quiz events leave at its default.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction

data class QuizClosed(override val payload: ActivityContentInteraction) : ContentEvent(
    isCheckpoint = true,
    eventName = "Quiz Closed"
) {
    override fun toString(): String = "Closed(payload=$payload)"
}
