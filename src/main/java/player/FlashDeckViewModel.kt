package player

import app.choice.Unanswered
import app.course.StateReducer
import app.di.EventSink
import app.player2.FlashCardState

/**
 * The flashcard slides' state: the card on screen, its completion and which sides are flipped.
 * SlideStateViewModel posts each new card to it (ContentChanged); the card screen posts flips. The
 * flashcard mapper (StateReducer.closeMapper) reduces them.
 */
class FlashDeckViewModel : EventSink<FlashCardState>(
    FlashCardState(null, null, Unanswered, emptyMap()),
    StateReducer.closeMapper,
)
