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

/*
 * The slide actions that only the view model's pipelines read: the reducer hands the state back
 * unchanged for them (EventReducerFactory's ReducerStep12 to ReducerStep17). ShowMenu and HideMenu
 * are compared by equality, so they are the singletons; the mapper's other names stand for the
 * remaining such actions, which no reducer tells apart. With them every slide action has a branch.
 */
val ShowMenu: SlideAction = app.coroutine2.AdvanceSlide.INSTANCE
val HideMenu: SlideAction = app.coroutine2.PreviousSlide.INSTANCE
typealias OpenSettings = app.coroutine2.ResumeSession
typealias CloseSlides = app.coroutine2.MediaStatusPing
typealias NavigateBack = app.coroutine2.PassProgressSliderEvent
typealias DismissDialog = app.coroutine2.StartNewSession
typealias ShareSlide = app.coroutine2.ShowSolutionsRatingModal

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
 * The reducer that EventReducerFactory hands out for a slide action, with the kind it picked: the
 * slide actions' own reducer, app.coroutine2.StateReducer, whose branches are numbered the same.
 */
class SlidesReducer(val event: SlideAction, val kind: Int) : (SlidesState) -> SlidesState {
    override fun invoke(state: SlidesState): SlidesState = app.coroutine2.StateReducer(event, kind)(state)
}
