/*
 * Content event for picking a quiz choice, paired with QuizChoiceDeselected; toString prints
 * ChoiceSelected.
 */
package analytics.events

import analytics.events2.ActivityQuizAnswerChoice

data class QuizChoiceSelected(override val payload: ActivityQuizAnswerChoice) : ContentEvent("Quiz Choice Selected") {
    override fun toString(): String = "ChoiceSelected(payload=$payload)"
}
