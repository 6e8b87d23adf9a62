/*
 * Content event for finishing a quiz, with an Activity2 payload and isCheckpoint = true, as in
 * QuizClosed.
 */
package analytics.events

import analytics.events2.Activity2

data class QuizCompleted(override val payload: Activity2) : ContentEvent(
    isCheckpoint = true,
    eventName = "Quiz Completed"
) {
    override fun toString(): String = "Completed(payload=$payload)"
}
