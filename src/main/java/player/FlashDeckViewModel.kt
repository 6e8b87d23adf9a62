package player

import app.choice.Unanswered
import app.di.EventSink
import app.player2.FlashCardState
import app.player2.OverviewStateReducer
import app.player2.UiEvent

/**
 * The flashcard slides' state: the card on screen, its completion and which sides are flipped.
 * SlideStateViewModel posts each new card to it (ContentChanged); the card screen posts flips.
 */
class FlashDeckViewModel : EventSink<FlashCardState>(
    FlashCardState(null, null, Unanswered, emptyMap()),
    { event: UiEvent -> { state: FlashCardState -> OverviewStateReducer(state, event) } },
)
