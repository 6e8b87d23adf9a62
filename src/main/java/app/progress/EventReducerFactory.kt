/*
 * Packs many small functions into one class, chosen by receiverField. Cases 1, 18 and 27 take a
 * progress, slides or next-up event and return the reducer for it. That reducer is either a class
 * built around the event, or an instance of this class set to a state case (0, 12 to 17, 25, 26)
 * that returns the state it is given, as is or, for 25, with an error. Other cases build a tracked
 * event, read a slide flag or a selection value, or only cast their argument and return Unit or
 * null.
 */
package app.progress

import app.analytics.EventBuilder
import app.content5.ContentItem
import app.content.ContentSection
import app.events.TrackedEvent
import app.library.LibraryItem
import app.content6.ActionType as MenuOption
import app.home.PageContent
import app.slides.CardItemState
import app.coroutine2.CardLoaded
import app.slides.CloseSlides
import app.slides.CompletedSlideUiState
import app.slides.ContentLoaded
import app.slides.DismissDialog
import app.slides.HideMenu
import app.coroutine2.IdentifiersChanged
import app.slides.Initialize
import app.slides.LoadError
import app.coroutine2.MarkFlashCardResult
import app.slides.MarkSolutionResult
import app.slides.NavigateBack
import app.slides.OpenSettings
import app.slides.QuestionItemState
import app.slides.SetComplete
import app.slides.SetSession
import app.slides.SetSlides
import app.slides.ShareSlide
import app.slides.ShowMenu
import app.slides.SlideItemState
import app.slides.SlidesEvent
import app.slides.SlidesReducer
import app.slides.SlidesState
import app.slides.SubmitUnderstanding
import app.slides.UpdateProgressSlider
import app.slides.UpdateQuestionState
import app.coroutine2.UpdateSlidePosition
import app.coroutine2.UpdateSlideUiStates
import app.coroutine2.ResetCardProgress
import app.coroutine2.UpdateProgressSliderState
import app.coroutine2.UpdateSlideQuestionCompletionState
import app.slides.UpdateSliderPosition
import app.slides.UpdateSubscription
import app.ui.handlers.ErrorAction
import app.ui.handlers.InitializeAction
import app.ui.handlers.NextUpAction
import app.ui.handlers.NextUpClosedAction
import app.ui.handlers.NextUpDataChangedAction
import app.ui.handlers.StateReducer as NextUpReducer
import app.ui.handlers.NextUpState
import app.dialog.ErrorState
import com.landeto.redi.data.selection.SelectionChoiceData
import timber.log.Timber

// Shared lambda bodies picked by [receiverField]: state reducers, mappers from events
// to reducers, and callbacks that ignore their argument.
class EventReducerFactory(val receiverField: Int) : Function1<Any?, Any?> {

    /**
     * Cases 9 and 22 both land here, so the two shared instances behave the same.
     */
    fun buildEvent(scope: EventBuilder): TrackedEvent = scope.build()

    // 19 reads the question flag; 20 and the rest read the card flag.
    fun readFlag(state: SlideItemState): Boolean? = when (receiverField) {
        // A state of the other kind gives null instead of throwing, e.g. a CardItemState under 19.
        19 -> (state as? QuestionItemState)?.isAnswered
        else -> (state as? CardItemState)?.isRevealed
    }

    /**
     * Identity on SlidesState; cases 12 to 17 call it and return the state they were given.
     */
    fun keepState(state: SlidesState): SlidesState = state

    fun reduceNextUp(state: NextUpState): NextUpState = when (receiverField) {
        // 25 (ErrorAction) marks data as an error with no cause. 26 returns the state untouched.
        25 -> state.copy(data = ErrorState(null))
        else -> state
    }

    /**
     * Has an empty body; cases 4, 5 and 6 call it and then return Unit.
     */
    fun ignore(content: PageContent) {
    }

    /**
     * Every branch but 2 casts p1 with as, so an argument of the wrong type throws
     * ClassCastException and a null one throws as well; case 2 accepts anything and returns null.
     */
    override fun invoke(p1: Any?): Any? = when (receiverField) {
        0 -> p1 as ProgressState
        1 -> {
            // Returns a reducer for the event, not a new state; the cast throws for anything that
            // is not Preferences.
            val event = p1 as Preferences
            Timber.v("event = $event")
            // Each Preferences subtype maps to its reducer. An unlisted subtype throws
            // NoWhenBranchMatchedException. The view's own events leave the state as it is.
            when (event) {
                is ProgressViewEvent -> EventReducerFactory(0)
                is CourseFilterView -> ProgressStateReducer(event, 4)
                is SetCourseIdAction -> ProgressStateReducer(event, 1)
                is UpdateCourseAction -> ProgressStateReducer(event, 2)
                is UpdateSummaryAction -> ProgressStateReducer(event, 3)
                is AchievementsChanged -> AwardsStateUpdater(event)
                is AvailableBooksUpdated -> ProgressStateReducer(event, 0)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        2 -> null
        // The Int result is discarded, so any Number returns null; a non-Number throws.
        3 -> {
            (p1 as Number).toInt()
            null
        }
        4, 5, 6 -> {
            ignore(p1 as PageContent)
            Unit
        }
        // Cases 7, 8, 23, 24 and 28 only cast p1 and return Unit, acting as callbacks that ignore
        // their argument yet still throw on the wrong type.
        7 -> {
            p1 as ContentItem
            Unit
        }
        8 -> {
            p1 as ContentSection
            Unit
        }
        9, 22 -> buildEvent(p1 as EventBuilder)
        // The Float result is discarded; Int and Double arguments alike return Unit.
        10, 11 -> {
            (p1 as Number).toFloat()
            Unit
        }
        12, 13, 14, 15, 16, 17 -> {
            val state = p1 as SlidesState
            keepState(state)
            state
        }
        18 -> {
            val event = p1 as SlidesEvent
            // Computed once and reused by both the log line and the reducer choice below.
            val isUiStatesUpdate = event is UpdateSlideUiStates
            if (isUiStatesUpdate) {
                // Counts uiStates entries whose value is a CompletedSlideUiState, e.g. three
                // entries with two completed log completed=2; the count feeds only this log.
                val completed = (event as UpdateSlideUiStates).uiStates.count { it.value is CompletedSlideUiState }
                Timber.d("UpdateSlideUiStates:: completed=$completed")
            } else {
                Timber.d("updateStateForEvent $event")
            }
            when {
                // Branches are tried in order and the first match wins; ShowMenu and HideMenu are
                // compared by equality, the rest by type.
                event is IdentifiersChanged -> SlidesReducer(event, 12)
                event is UpdateSubscription -> SlidesReducer(event, 13)
                event is SetSession -> SlidesReducer(event, 14)
                // ShowMenu, HideMenu, OpenSettings, UpdateSliderPosition, CloseSlides,
                // NavigateBack, DismissDialog and ShareSlide map to shared instances 12 to 17, so
                // the SlidesState comes back unchanged.
                event == ShowMenu -> ReducerStep16
                event == HideMenu -> ReducerStep17
                event is ResetCardProgress -> SlidesReducer(event, 15)
                event is CardLoaded -> SlidesReducer(event, 16)
                event is UpdateQuestionState -> SlidesReducer(event, 17)
                event is MarkFlashCardResult -> SlidesReducer(event, 0)
                event is MarkSolutionResult -> SlidesReducer(event, 1)
                event is SubmitUnderstanding -> SlidesReducer(event, 2)
                event is UpdateSlidePosition -> SlidesReducer(event, 3)
                isUiStatesUpdate -> SlidesReducer(event, 4)
                event is SetSlides -> SlidesReducer(event, 5)
                event is Initialize -> SlidesReducer(event, 6)
                event is OpenSettings -> ReducerStep12
                event is UpdateProgressSliderState -> SlidesReducer(event, 7)
                event is UpdateSliderPosition -> ReducerStep12
                event is UpdateSlideQuestionCompletionState -> SlidesReducer(event, 9)
                event is CloseSlides -> ReducerStep13
                event is NavigateBack || event is DismissDialog -> ReducerStep14
                event is ShareSlide -> ReducerStep15
                event is SetComplete -> SlidesReducer(event, 10)
                // Any SlidesEvent not matched above throws NoWhenBranchMatchedException.
                event is LoadError -> SlidesReducer(event, 11)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        19, 20, 21 -> readFlag(p1 as SlideItemState)
        23 -> {
            p1 as MenuOption
            Unit
        }
        24 -> {
            p1 as LibraryItem
            Unit
        }
        25, 26 -> reduceNextUp(p1 as NextUpState)
        27 -> {
            // InitializeAction and NextUpDataChangedAction get a NextUpReducer built around the
            // event, as kinds 0 and 1; the cast throws for anything that is not a NextUpAction.
            val event = p1 as NextUpAction
            when (event) {
                is NextUpDataChangedAction -> NextUpReducer(event, 1)
                is InitializeAction -> NextUpReducer(event, 0)
                is ErrorAction -> ReducerStep25
                NextUpClosedAction -> ReducerStep26
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Any receiverField not listed, such as 29 or a negative value, falls to the else branch
        // below and returns the value of a SelectionChoiceData.
        28 -> {
            p1 as String
            Unit
        }
        else -> (p1 as SelectionChoiceData).value
    }

    /**
     * One shared instance for each receiverField from 1 to 29; an instance holds only that Int, so
     * reuse gives the same results. Value 0 has none and is built in case 1.
     */
    companion object {
        val ReducerStep1 = EventReducerFactory(1)
        val ReducerStep2 = EventReducerFactory(2)
        val ReducerStep3 = EventReducerFactory(3)
        val ReducerStep4 = EventReducerFactory(4)
        val ReducerStep5 = EventReducerFactory(5)
        val ReducerStep6 = EventReducerFactory(6)
        val ReducerStep7 = EventReducerFactory(7)
        val ReducerStep8 = EventReducerFactory(8)
        val ReducerStep9 = EventReducerFactory(9)
        val ReducerStep10 = EventReducerFactory(10)
        val ReducerStep11 = EventReducerFactory(11)
        val ReducerStep12 = EventReducerFactory(12)
        val ReducerStep13 = EventReducerFactory(13)
        val ReducerStep14 = EventReducerFactory(14)
        val ReducerStep15 = EventReducerFactory(15)
        val ReducerStep16 = EventReducerFactory(16)
        val ReducerStep17 = EventReducerFactory(17)
        val ReducerStep18 = EventReducerFactory(18)
        val ReducerStep19 = EventReducerFactory(19)
        val ReducerStep20 = EventReducerFactory(20)
        val ReducerStep21 = EventReducerFactory(21)
        val ReducerStep22 = EventReducerFactory(22)
        val ReducerStep23 = EventReducerFactory(23)
        val ReducerStep24 = EventReducerFactory(24)
        val ReducerStep25 = EventReducerFactory(25)
        val ReducerStep26 = EventReducerFactory(26)
        val ReducerStep27 = EventReducerFactory(27)
        val ReducerStep28 = EventReducerFactory(28)
        val ReducerStep29 = EventReducerFactory(29)
    }
}
