/*
 * Content event for revealing one choice's explanation; it shares the ActivityQuizCheckCorrect
 * payload type with QuizAnswerRevealed.
 */
package analytics.events

import analytics.events2.ActivityQuizCheckCorrect

data class QuizChoiceExplanationRevealed(override val payload: ActivityQuizCheckCorrect) : ContentEvent("Quiz Choice Explanation Revealed") {
    override fun toString(): String = "ChoiceExplanationRevealed(payload=$payload)"
}
