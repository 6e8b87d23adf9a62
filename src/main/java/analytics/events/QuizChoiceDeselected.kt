/*
 * Content event for unselecting a quiz choice; mirrors QuizChoiceSelected with the same
 * ActivityQuizAnswerChoice payload type.
 */
package analytics.events

import analytics.events2.ActivityQuizAnswerChoice

data class QuizChoiceDeselected(override val payload: ActivityQuizAnswerChoice) : ContentEvent("Quiz Choice Deselected") {
    override fun toString(): String = "ChoiceDeselected(payload=$payload)"
}
