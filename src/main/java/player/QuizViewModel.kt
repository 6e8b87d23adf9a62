package player

import app.choice.Unanswered
import app.di.EventSink
import app.player2.ReducerLambda
import app.player2.ShownAnswerState

/**
 * The quiz slides' state: the question on screen, its answer selection and the explanation shown.
 * SlideStateViewModel posts each new question to it (ContentChanged2); the quiz screen adds and
 * removes choices, confirms the answer and opens explanations. The quiz mapper
 * (OVERVIEW_EVENT_MAPPER) reduces them.
 */
class QuizViewModel : EventSink<ShownAnswerState>(
    ShownAnswerState(null, null, Unanswered, null),
    ReducerLambda.OVERVIEW_EVENT_MAPPER,
)
