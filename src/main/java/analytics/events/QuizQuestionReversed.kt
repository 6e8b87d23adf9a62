/*
 * Content event for stepping back a quiz question, the counterpart of QuizQuestionAdvanced, with
 * an ActivityContentInteraction payload.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction

data class QuizQuestionReversed(override val payload: ActivityContentInteraction) : ContentEvent("Quiz Question Reversed") {
    override fun toString(): String = "QuestionReversed(payload=$payload)"
}
