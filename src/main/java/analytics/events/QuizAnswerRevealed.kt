/*
 * Content event for revealing a quiz answer, carrying an ActivityQuizCheckCorrect payload;
 * toString prints AnswerRevealed.
 */
package analytics.events

import analytics.events2.ActivityQuizCheckCorrect

data class QuizAnswerRevealed(override val payload: ActivityQuizCheckCorrect) : ContentEvent("Quiz Answer Revealed") {
    override fun toString(): String = "AnswerRevealed(payload=$payload)"
}
