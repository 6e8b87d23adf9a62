/*
 * Maps each learn action onto a copy of the incoming LearnState, and is applied once per action to
 * fold that change in. Stack-changing actions rebuild pinnedStackData from the new stack and the
 * stored subscription flag, so the two stay in step. Most of them also clear currentSelection,
 * while the selection actions only set it.
 */
package app.learn

import app.pinned.toPinnedStackData
import to.orZero

/** Produces the next [LearnState] for the captured [action]. */
internal class LearnStateReducer(private val action: LearnAction) : (LearnState) -> LearnState {

    /**
     * Actions that only start work elsewhere (LoadCourse, LoadCards, the reloads) leave the state
     * as it is.
     */
    override fun invoke(state: LearnState): LearnState = when (action) {
        is ErrorState -> state.copy(error = action.error)
        is SetCourseId -> {
            // Setting the same course again keeps all state but clears the selection. A different
            // id starts from a fresh LearnState that carries over only isSubscribed.
            when (action.courseId == state.courseId) {
                true -> state.copy(courseId = action.courseId, currentSelection = null)
                else -> LearnState().copy(courseId = action.courseId, isSubscribed = state.isSubscribed)
            }
        }
        is SetCourseData -> state.copy(
            courseDisplayItem = action.courseHeader,
            learnDisplayItems = action.selectedStack,
            pinnedStackData = action.selectedStack.toPinnedStackData(state.isSubscribed),
            error = null,
            currentSelection = null,
            currentStackCardCompletions = action.currentStackCardCompletions,
        )
        is UpdateCardCompletions -> state.copy(currentStackCardCompletions = action.currentStackCardCompletions)
        is UpdateStack -> {
            val currentHeader = state.courseDisplayItem
            // A null header stays null. Otherwise the label is the stack's conceptIndex plus one,
            // so conceptIndex 4 gives "5".
            val headerWithUpdatedProgress = currentHeader?.let {
                val stackData = action.stackData
                it.copy(
                    conceptLabel = stackData?.stack?.conceptIndex.orZero().plus(1).toString()
                )
            }

            // The pinned data is rebuilt from the new stack with the stored isSubscribed flag.
            state.copy(
                learnDisplayItems = action.stackData,
                courseDisplayItem = headerWithUpdatedProgress,
                pinnedStackData = action.stackData.toPinnedStackData(state.isSubscribed),
                currentSelection = null
            )
        }
        is UpdateSubscriptionStatus -> state.copy(
            pinnedStackData = state.learnDisplayItems.toPinnedStackData(action.isPremium),
            isSubscribed = action.isPremium
        )
        is SetStacks -> state.copy(learnDisplayItemPager = action.stacks, isLoadingCourse = false, currentSelection = null)
        is StartSelectingActivityType -> state.copy(currentSelection = ActivityType(action.type))
        is StartSelectingActivity -> state.copy(currentSelection = Activity(action.card))
        is SetSelectedStackData -> {
            // Unlike SetCourseData, this leaves the header and the card completions unchanged.
            state.copy(learnDisplayItems = action.selectedStack,
                pinnedStackData = action.selectedStack.toPinnedStackData(state.isSubscribed),
                error = null,
                currentSelection = null)
        }
        is StartSelectingStack -> state.copy(currentSelection = Section(action.stack))
        else -> state
    }
}
