/*
 * Content event for advancing to another quiz question; it pairs with QuizQuestionReversed, which
 * shares its payload type.
 */
package analytics.events

import analytics.events2.ActivityContentInteraction

data class QuizQuestionAdvanced(override val payload: ActivityContentInteraction) : ContentEvent("Quiz Question Advanced") {
    override fun toString(): String = "QuestionAdvanced(payload=$payload)"
}
