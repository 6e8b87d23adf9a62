package player

import app.choice.Choice
import app.choice.Selected
import app.choice.Unanswered
import app.di.EventSink
import app.player2.AnswerSelectionConfirmed
import app.player2.ChoiceReducer
import app.player2.ClearSelectedChoices
import app.player2.OverviewAction
import app.player2.ShownAnswerState
import kotlinx.datetime.Clock
import timber.log.Timber

/**
 * The quiz slides' state: the question on screen, its answer selection and the explanation shown.
 * SlideStateViewModel posts each new question to it (ContentChanged2); the quiz screen adds and
 * removes choices, confirms the answer and opens explanations.
 */
class QuizViewModel : EventSink<ShownAnswerState>(
    ShownAnswerState(null, null, Unanswered, null),
    { action: OverviewAction -> reducerFor(action) },
) {
    companion object {
        /**
         * Clearing drops the selection; confirming a selection completes it now (a question with
         * nothing selected or already answered stays as it is); any other action but a content
         * change, a choice change or an explanation closes the explanation.
         */
        fun reducerFor(action: OverviewAction): (ShownAnswerState) -> ShownAnswerState = when (action) {
            is ClearSelectedChoices -> { state -> state.copy(questionCompletion = Unanswered) }
            is AnswerSelectionConfirmed -> { state ->
                when (val question = state.questionCompletion) {
                    is Selected -> state.copy(questionCompletion = Choice(Clock.System.now(), question.selectedChoices))
                    else -> {
                        Timber.e(IllegalStateException("$question cannot confirm selectedAnswers"))
                        state
                    }
                }
            }
            else -> ChoiceReducer(action)
        }
    }
}
