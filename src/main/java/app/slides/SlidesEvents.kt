package app.slides

import app.coroutine2.MixedScreenState
import app.coroutine2.SlideAction

/*
 * The slide screen's state and actions as EventReducerFactory's slide branch names them. The state
 * and the actions that app.coroutine2 holds are the same things under their names there; the
 * menu, navigation and sharing actions exist only here.
 */
typealias SlidesState = MixedScreenState
typealias SlidesEvent = SlideAction
typealias SetSlides = app.coroutine2.SetSlidesAction
typealias SetSession = app.coroutine2.SetSessionAction
typealias UpdateQuestionState = app.coroutine2.MarkQuizQuestionAnswered
typealias MarkSolutionResult = app.coroutine2.MarkSolutionPageResult
typealias SubmitUnderstanding = app.coroutine2.SubmitContentUnderstanding
typealias SetComplete = app.coroutine2.AdvanceToNextUp
typealias UpdateSubscription = app.coroutine2.SubscriptionStatusUpdate
typealias LoadError = app.coroutine2.LoadingError
typealias Initialize = app.coroutine2.InitializeProgress

object ShowMenu : SlideAction
object HideMenu : SlideAction
object OpenSettings : SlideAction
object CloseSlides : SlideAction
object NavigateBack : SlideAction
object DismissDialog : SlideAction
object ShareSlide : SlideAction

object UpdateProgressSlider : SlideAction
object UpdateSliderPosition : SlideAction
object ContentLoaded : SlideAction

/** The state of one slide: a question (answered or not) or a card (revealed or not). */
sealed interface SlideItemState
data class QuestionItemState(val isAnswered: Boolean) : SlideItemState
data class CardItemState(val isRevealed: Boolean) : SlideItemState

/** A slide whose content is complete. */
interface CompletedSlideUiState

/**
 * The reducer that EventReducerFactory hands out for a slide action, with the kind it picked. No
 * view model of the project reduces its slides through it (SlideStateViewModel keeps its state
 * as it is and the slide actions' own reducer is app.coroutine2.StateReducer), so it hands the
 * state back unchanged.
 */
class SlidesReducer(val event: SlideAction, val kind: Int) : (SlidesState) -> SlidesState {
    override fun invoke(state: SlidesState): SlidesState = state
}
