/*
 * Packs many unrelated one-argument functions into one class, where the integer mode fixed at
 * construction decides what invoke does with its argument. Modes 10 to 25 are reducers over
 * ProfileQuestionState through reduceState. Modes 2, 6 and 26 are routers that map an incoming
 * action to the next transition object. Other modes cast and return or extract from the argument,
 * set navigation options, or fill a LazyListScope. Modes 27 and above compare a list's size with 7
 * through isBelowLimit. The companion holds one shared instance for each mode from 0 to 29, and
 * the routers return these instances or newly built StateReducer or SwitchLambda objects.
 */
package app.books

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavOptionsBuilder
import app.navigation.NavigationActions
import app.handlers.SwitchLambda
import app.learn.CardDisplayItem
import app.onboarding.CourseAction
import app.onboarding.LoadCourseData
import app.onboarding.State
import app.onboarding.UpdateDescriptions
import app.profile.question.CacheDisciplines
import app.profile.question.CancelDiscardEvent
import app.profile.question.ClearSearchQuery
import app.profile.question.Commit
import app.profile.question.CommitDialogChanges
import app.profile.question.CompletePostLoginOnboarding
import app.profile.question.DataError
import app.profile.question.DismissErrorMessage
import app.profile.question.FilterCoursesBySubject
import app.profile.question.FinishedClearingSearchQuery
import app.profile.question.ForcedLogout
import app.profile.question.InitCoursePager
import app.profile.question.LoadSelectedCourses
import app.profile.question.ProfileQuestionAction
import app.profile.question.ProfileQuestionState
import app.profile.question.QuestionIdChanged
import app.profile.question.RefreshDataEvent
import app.profile.question.RefreshDisciplines
import app.profile.question.RenderBlock
import app.profile.question.ResetFormStateForNewQuestion
import app.profile.question.ResetSelections
import app.profile.question.SaveCourseIds
import app.profile.question.SaveInPlaceCompleted
import app.profile.question.SaveStatus
import app.profile.question.SaveSubjectIds
import app.profile.question.ScreenInitializeAction
import app.profile.question.ScreenLoadAction
import app.profile.question.SearchQueryChanged
import app.profile.question.SearchTitles
import app.profile.question.SetCoursePager
import app.profile.question.ShowSnackbarEvent
import app.profile.question.StateReducer
import app.profile.question.StoreSelectionChoiceAwaitingDecision
import app.profile.question.Submit
import app.profile.question.SubmitDialogChanges
import app.profile.question.UpdateCourseFlow
import app.profile.question.UpdatePreviousSelectedChoices
import app.profile.question.UpdateSavedAndComplete
import app.profile.question.UpdateSavedAndRouteToNextQuestion
import app.profile.question.UserSelectedId
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * A group of small lambdas sharing one class; [mode] selects which one an instance acts as.
 */
class EventReducer(val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every mode gives the same comparison: true for lists of 0 to 6 elements and false from 7
     * upward, so size 6 gives true and size 7 gives false.
     */
    fun isBelowLimit(list: List<*>): Boolean {
        when (this.mode) {
            27 -> return list.size < 7
            28 -> return list.size < 7
            else -> return list.size < 7
        }
    }

    /**
     * Each changing branch returns a fresh data-class copy and leaves the argument untouched.
     * Through invoke only modes 10 to 25 arrive here, so the else branch serves mode 25.
     */
    fun reduceState(state: ProfileQuestionState): ProfileQuestionState {
        when (this.mode) {
            10 -> return state.copy(startWithSearchFocus = true)
            // toMutableList builds a new list, so the restored current selection is a separate
            // list from previouslySelectedCourseIds.
            11 -> return state.copy(currentSelectedIds = state.previouslySelectedCourseIds.toMutableList())
            // showSpinner and savedState change together in modes 12 to 15 and 18: false with IDLE or
            // SAVED, true with SAVING. Mode 17 sets SAVED without touching showSpinner.
            12 -> return state.copy(showSpinner = false, savedState = SaveStatus.IDLE)
            13 -> return state.copy(showSpinner = true, savedState = SaveStatus.SAVING)
            14 -> return state.copy(showSpinner = true, savedState = SaveStatus.SAVING)
            // Reached for SaveInPlaceCompleted.
            15 -> return state.copy(showSpinner = false, savedState = SaveStatus.SAVED)
            // Mode 16 is what CompletePostLoginOnboarding maps to in mode 26, so that event only
            // clears the visible error and leaves the spinner and save status as they were.
            16 -> return state.copy(userVisibleError = null)
            // Reached for UpdateSavedAndComplete; unlike mode 15, it also flags every question as
            // completed.
            17 -> return state.copy(savedState = SaveStatus.SAVED, allQuestionsCompleted = true)
            // Reached for FinishedClearingSearchQuery; it combines the error clearing of mode 16
            // with the idle reset of mode 12.
            18 -> return state.copy(userVisibleError = null, showSpinner = false, savedState = SaveStatus.IDLE)
            19 -> return state.copy(previouslySelectedCourseIds = state.currentSelectedIds)
            20 -> return state.copy(selectedSubjectIds = state.currentSelectedIds)
            // Mode 21 (CommitDialogChanges in mode 26) returns the same state instance unchanged,
            // and so does mode 23 (RefreshDataEvent).
            21 -> return state
            22 -> return state.copy(selectedCourseIds = state.currentSelectedIds)
            23 -> return state
            24 -> return state.copy(startWithSearchFocus = false)
            else -> {
                // Clears the current and previous selections
                return state.copy(
                    savedState = SaveStatus.IDLE,
                    currentSelectedIds = emptyList(),
                    previouslySelectedCourseIds = emptyList(),
                    nextRoute = null
                )
            }
        }
    }

    /**
     * Dispatches on mode alone. The argument is cast to the type that mode expects, so a different
     * type, or null where the target type is non-null, throws instead of returning. Modes 0 and 7
     * ignore the argument and return null.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> return null
            // Modes 1 and 5 return their argument unchanged after the cast, so as transitions they
            // keep the current state. Mode 2 hands out mode 1 for UserChangedCourseId, and mode 6
            // hands out mode 5 for LoadCourseData.
            1 -> return p1 as BookSelectionState
            2 -> {
                val event = p1 as BookSelectionAction
                Timber.d("updateStateForEvent: $event")
                if (event is UserChangedCourseId) {
                    return passThroughEvent
                }
                // Any BookSelectionAction other than the two handled types throws
                // NoWhenBranchMatchedException, so a new action type needs its own check above
                // this one.
                if (event !is UpdateBookDrawer) {
                    throw NoWhenBranchMatchedException()
                }
                return ToBookSelectionState(event)
            }
            3 -> return (p1 as CardDisplayItem).cardId
            4 -> {
                val builder = p1 as NavOptionsBuilder
                // Pops back to the main_screen route using options from
                // NavigationActions.popUpToMain; Unit is returned because the builder is changed
                // in place.
                builder.popUpTo("main_screen", NavigationActions.popUpToMain)
                return Unit
            }
            5 -> return p1 as State
            6 -> {
                val action = p1 as CourseAction
                Timber.d("updateStateForEvent: $action")
                if (action is LoadCourseData) {
                    return retainStateTransition
                }
                // Only LoadCourseData and UpdateDescriptions are handled; any other CourseAction
                // throws.
                if (action !is UpdateDescriptions) {
                    throw NoWhenBranchMatchedException()
                }
                return SwitchLambda(action, 29)
            }
            7 -> return null
            8 -> {
                // Emits a fixed skeleton of 14 items (1 header + 1 subheader + 3 rows + 1 section
                // + 8 choices), each using a RenderBlock placeholder as its content.
                val scope = p1 as LazyListScope
                scope.item(content = RenderBlock.headerPlaceholder)
                scope.item(content = RenderBlock.subheaderPlaceholder)
                repeat(3) {
                    scope.item(content = RenderBlock.rowPlaceholder)
                }
                scope.item(content = RenderBlock.sectionPlaceholder)
                repeat(8) {
                    scope.item(content = RenderBlock.choicePlaceholder)
                }
                return Unit
            }
            9 -> {
                // Only the cast matters here, so an argument that is not a SearchQueryChanged
                // throws. Every query change gets the same constant 300L, whatever the event
                // contains.
                p1 as SearchQueryChanged
                return 300L
            }
            // Modes 10 to 25 all pass the cast state to reduceState, which switches on the same
            // mode again.
            10 -> return reduceState(p1 as ProfileQuestionState)
            11 -> return reduceState(p1 as ProfileQuestionState)
            12 -> return reduceState(p1 as ProfileQuestionState)
            13 -> return reduceState(p1 as ProfileQuestionState)
            14 -> return reduceState(p1 as ProfileQuestionState)
            15 -> return reduceState(p1 as ProfileQuestionState)
            16 -> return reduceState(p1 as ProfileQuestionState)
            17 -> return reduceState(p1 as ProfileQuestionState)
            18 -> return reduceState(p1 as ProfileQuestionState)
            19 -> return reduceState(p1 as ProfileQuestionState)
            20 -> return reduceState(p1 as ProfileQuestionState)
            21 -> return reduceState(p1 as ProfileQuestionState)
            22 -> return reduceState(p1 as ProfileQuestionState)
            23 -> return reduceState(p1 as ProfileQuestionState)
            24 -> return reduceState(p1 as ProfileQuestionState)
            25 -> return reduceState(p1 as ProfileQuestionState)
            26 -> {
                // Maps each ProfileQuestionAction to a transition: either a shared companion
                // instance or a new StateReducer holding the event and a StateReducer mode number.
                // Checks run top to bottom and the first match wins. The is checks also match
                // subtypes, while the == checks compare against single objects.
                val event = p1 as ProfileQuestionAction
                Timber.v("EVENT: $event")
                if (event is LoadSelectedCourses) {
                    return StateReducer(event, 6)
                }
                if (event is CommitDialogChanges) {
                    return hideHintTransition
                }
                if (event is ForcedLogout) {
                    return StateReducer(event, 12)
                }
                if (event is SetCoursePager) {
                    return StateReducer(event, 13)
                }
                if (event is InitCoursePager) {
                    return StateReducer(event, 14)
                }
                if (event is StoreSelectionChoiceAwaitingDecision) {
                    return StateReducer(event, 15)
                }
                // resumeTimerTransition is mode 25, which clears current and previous selections
                // and the next route.
                if (event is ResetFormStateForNewQuestion) {
                    return resumeTimerTransition
                }
                if (event is UpdateCourseFlow) {
                    return StateReducer(event, 16)
                }
                if (event is SearchQueryChanged) {
                    return StateReducer(event, 17)
                }
                // idleStateTransition is mode 10 and sets startWithSearchFocus to true. Mode 24,
                // reached through FilterCoursesBySubject, sets it back to false.
                if (event == CancelDiscardEvent) {
                    return idleStateTransition
                }
                if (event is DismissErrorMessage) {
                    return StateReducer(event, 0)
                }
                if (event is ScreenInitializeAction) {
                    return StateReducer(event, 1)
                }
                if (event is ScreenLoadAction) {
                    return StateReducer(event, 2)
                }
                if (event is DataError) {
                    return StateReducer(event, 3)
                }
                if (event is QuestionIdChanged) {
                    return StateReducer(event, 4)
                }
                if (event is UserSelectedId) {
                    return StateReducer(event, 5)
                }
                if (event == ResetSelections.INSTANCE) {
                    return clearErrorTransition
                }
                // Mode 12 drops the spinner and returns the save status to IDLE.
                if (event == RefreshDisciplines.INSTANCE) {
                    return dismissDialogTransition
                }
                // Both this branch and the next put the state into SAVING with showSpinner true.
                if (event is Submit || event is SubmitDialogChanges) {
                    return resetSelectionTransition
                }
                if (event is ClearSearchQuery || event is Commit) {
                    return showErrorTransition
                }
                if (event is SaveInPlaceCompleted) {
                    return updateProgressTransition
                }
                if (event is CompletePostLoginOnboarding) {
                    return markCompleteTransition
                }
                if (event is UpdateSavedAndRouteToNextQuestion) {
                    return StateReducer(event, 8)
                }
                if (event is UpdateSavedAndComplete) {
                    return openResultsTransition
                }
                if (event is FinishedClearingSearchQuery) {
                    return refreshListTransition
                }
                // scrollToTopTransition is mode 19, which copies the current selection into
                // previouslySelectedCourseIds, the value mode 11 restores on ResetSelections.
                if (event is UpdatePreviousSelectedChoices) {
                    return scrollToTopTransition
                }
                if (event is CacheDisciplines) {
                    return StateReducer(event, 9)
                }
                // Modes 20 and 22 store the current selection as selectedSubjectIds or selectedCourseIds
                // respectively.
                if (event == SaveSubjectIds.INSTANCE) {
                    return submitAnswerTransition
                }
                if (event == SaveCourseIds.INSTANCE) {
                    return showHintTransition
                }
                if (event == RefreshDataEvent) {
                    return toggleFlagTransition
                }
                if (event is SearchTitles) {
                    return StateReducer(event, 10)
                }
                if (event is FilterCoursesBySubject) {
                    return finishSessionTransition
                }
                // ShowSnackbarEvent is the last handled type; an action that matched none of the
                // earlier checks throws NoWhenBranchMatchedException.
                if (event !is ShowSnackbarEvent) {
                    throw NoWhenBranchMatchedException()
                }
                return StateReducer(event, 11)
            }
            // Modes 27 and 28 and every other unmatched mode, including 29, treat the argument as
            // a list.
            27 -> return isBelowLimit(p1 as List<*>)
            28 -> return isBelowLimit(p1 as List<*>)
            else -> return isBelowLimit(p1 as List<*>)
        }
    }

    /**
     * Each instance holds only its immutable mode, so the routers hand out the same object on
     * every call instead of allocating a new one.
     */
    companion object {
        /**
         * Mode 0 returns null for any argument; SelectionListBuilder passes this instance to
         * ListItemMapper.
         */
        @JvmField val nullOutput: EventReducer = EventReducer(0)
        @JvmField val passThroughEvent: EventReducer = EventReducer(1)
        /**
         * eventRouter (2), defaultStateTransition (6) and pauseTimerTransition (26) are the
         * routers, which return further transitions rather than states.
         */
        @JvmField val eventRouter: EventReducer = EventReducer(2)
        @JvmField val itemIdMapper: EventReducer = EventReducer(3)
        @JvmField val navOptionsConfigurer: EventReducer = EventReducer(4)
        @JvmField val retainStateTransition: EventReducer = EventReducer(5)
        @JvmField val defaultStateTransition: EventReducer = EventReducer(6)
        @JvmField val loadingStateTransition: EventReducer = EventReducer(7)
        @JvmField val savingStateTransition: EventReducer = EventReducer(8)
        @JvmField val savedStateTransition: EventReducer = EventReducer(9)
        @JvmField val idleStateTransition: EventReducer = EventReducer(10)
        @JvmField val clearErrorTransition: EventReducer = EventReducer(11)
        @JvmField val dismissDialogTransition: EventReducer = EventReducer(12)
        @JvmField val resetSelectionTransition: EventReducer = EventReducer(13)
        @JvmField val showErrorTransition: EventReducer = EventReducer(14)
        @JvmField val updateProgressTransition: EventReducer = EventReducer(15)
        @JvmField val markCompleteTransition: EventReducer = EventReducer(16)
        @JvmField val openResultsTransition: EventReducer = EventReducer(17)
        @JvmField val refreshListTransition: EventReducer = EventReducer(18)
        @JvmField val scrollToTopTransition: EventReducer = EventReducer(19)
        @JvmField val submitAnswerTransition: EventReducer = EventReducer(20)
        @JvmField val hideHintTransition: EventReducer = EventReducer(21)
        @JvmField val showHintTransition: EventReducer = EventReducer(22)
        @JvmField val toggleFlagTransition: EventReducer = EventReducer(23)
        @JvmField val finishSessionTransition: EventReducer = EventReducer(24)
        @JvmField val resumeTimerTransition: EventReducer = EventReducer(25)
        @JvmField val pauseTimerTransition: EventReducer = EventReducer(26)
        @JvmField val expandSectionTransition: EventReducer = EventReducer(27)
        @JvmField val collapseSectionTransition: EventReducer = EventReducer(28)
        @JvmField val resetAllTransition: EventReducer = EventReducer(29)
    }
}
