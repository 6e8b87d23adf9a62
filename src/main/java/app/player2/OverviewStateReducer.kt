/*
 * Reduces UI events into a FlashCardState. ContentChanged discards the previous state and rebuilds
 * it from the event, turning the stored question state into the matching completion value. Flipped
 * records which side one card shows, and every other event, such as GotIt or RemindMe, returns the
 * state unchanged.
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

/**
 * For ContentChanged, the copy overwrites identifiers, content and questionCompletion, so only
 * flashCardShowingBack keeps its empty default. HasSelection becomes Selected, with each choice
 * cast to String and collected into a HashSet. HasConfirmed becomes Choice and UnderstoodEvent
 * becomes Understood, and both keep completedAt. Seen, any other state and a null state all give
 * Unanswered. Flipped adds or overwrites one map entry: {a=false} with Flipped("a", true) becomes
 * {a=true}.
 */
internal val OverviewStateReducer =
    { state: FlashCardState, event: UiEvent ->
        when (event) {
            // A content change starts again from an empty state.
            is ContentChanged ->
                FlashCardState(
                    identifiers = null,
                    content = null,
                    questionCompletion = Unanswered,
                    flashCardShowingBack = emptyMap(),
                ).copy(
                    identifiers = event.screenIdentifiers,
                    content = event.content,
                    questionCompletion =
                        event.slideContentCompletionState?.let { slideQuestionState ->
                            when (slideQuestionState) {
                                is HasSelection ->
                                    Selected(
                                        selectedChoices =
                                            slideQuestionState.selectedChoices.mapTo(HashSet()) { it as String },
                                    )
                                is HasConfirmed ->
                                    Choice(
                                        completedAt = slideQuestionState.completedAt,
                                        selectedChoices =
                                            slideQuestionState.selectedChoices,
                                    )
                                is UnderstoodEvent ->
                                    Understood(
                                        completedAt = slideQuestionState.completedAt,
                                        isUnderstood =
                                            slideQuestionState.isUnderstood,
                                    )
                                is SeenEvent -> Unanswered
                                else -> Unanswered
                            }
                        } ?: Unanswered,
                )

            is Flipped ->
                state.copy(
                    flashCardShowingBack = state.flashCardShowingBack.plus(event.id to event.isShowingBack),
                )

            else -> state
        }
    }
