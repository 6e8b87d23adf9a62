/*
 * Applies the one action it was built with to a ShownAnswerState. A content change ignores the
 * current state and builds a fresh one from the action's identifiers, content and slide
 * completion. Choice additions and removals edit the selected set, and throw once the question is
 * past Selected or Unanswered. An answer explanation is kept only when its choice text is
 * non-blank; otherwise it becomes null. Any other action returns the state unchanged.
 */
package app.player2

import app.choice.Choice
import app.choice.Selected
import app.choice.Unanswered
import app.choice.Understood
import app.coroutine2.HasConfirmed
import app.coroutine2.HasSelection
import app.coroutine2.ResetCardProgressEvent
import app.coroutine2.Seen as SeenEvent
import app.coroutine2.Understood as UnderstoodEvent

internal class ChoiceReducer(
    private val source: OverviewAction
) : (ShownAnswerState) -> ShownAnswerState {

    override fun invoke(state: ShownAnswerState): ShownAnswerState = when (source) {
        is ContentChanged2 -> ShownAnswerState(null, null, Unanswered, null).copy(
            identifiers = source.screenIdentifiers,
            content = source.content,
            questionCompletion = source.slideContentCompletionState.run {
                // Null or unrecognised completion states fall back to Unanswered.
                when (this) {
                    null -> Unanswered
                    is HasConfirmed -> Choice(completedAt, selectedChoices)
                    is HasSelection -> Selected(selectedChoices.mapTo(HashSet()) { it as String })
                    is UnderstoodEvent -> Understood(completedAt, isUnderstood)
                    else -> Unanswered
                }
            }
        )
        is ChoiceChange -> state.copy(
            questionCompletion = when (
                val completion =
                    when (val qc = state.questionCompletion) {
                        is Selected -> qc.selectedChoices
                        is Unanswered -> setOf()
                        else -> error("$qc is already Answered; cannot modify selectedChoices")
                    }.run {
                        // Adding an id already present, or removing one that is absent, leaves the
                        // set unchanged.
                        when (source) {
                            is ChoiceAdded -> plus(source.choiceId)
                            is ChoiceRemoved -> minus(source.choiceId)
                        }
                    }
            ) {
                // Matches any empty set by equality, so removing the last choice from {a} returns
                // to Unanswered.
                emptySet<String>() -> Unanswered
                else -> Selected(completion)
            }
        )
        is ShowAnswerExplanation -> state.copy(
            shownAnswerExplanation =
            source.answerExplanation.takeIf { !it.choice.text.isBlank() }
        )
        else -> state
    }
}
