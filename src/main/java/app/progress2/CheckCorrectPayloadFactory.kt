/*
 * Wraps each ActivityQuizCheckCorrect in a QuizAnswerRevealed, as a singleton usable where a
 * mapping function is expected.
 */
package app.progress2

import analytics.events.QuizAnswerRevealed
import analytics.events2.ActivityQuizCheckCorrect

object CheckCorrectPayloadFactory :
    (ActivityQuizCheckCorrect) -> QuizAnswerRevealed {
    override fun invoke(event: ActivityQuizCheckCorrect): QuizAnswerRevealed =
        QuizAnswerRevealed(event)
}
