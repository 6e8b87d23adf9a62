/*
 * Maps one shared index to one of several small function bodies, so each of the thirty companion
 * instances acts as a separate Function1. invoke casts its argument to the type that the chosen
 * index expects. It then either answers directly or hands off to a typed helper: contentTransform
 * for animated transitions, selectEventState for the tracker's screen, or reduceTopicsState for
 * LearnState changes. Indexes 0 and 19 are dispatchers. They take an Explore event or a
 * LearnAction and return another function: either a reducer built around that event, or a
 * companion instance whose invoke maps a LearnState to a new LearnState. Any argument of the wrong
 * type makes the cast throw ClassCastException.
 */
package explore.ui

import app.learn.CardType
import app.learn.Card2
import app.learn.ErrorState
import app.learn.InitializeCoursePlaceholder
import app.learn.InitializeStacks
import app.learn.LearnAction
import app.learn.LearnEffect
import app.learn.LearnState
import app.learn.LearnStateReducer
import app.learn.LoadCards
import app.learn.LoadCourse
import app.learn.ReloadCards
import app.learn.ReloadCourse
import app.learn.ReloadStack
import app.learn.SetCourseData
import app.learn.SetCourseId
import app.learn.SetSelectedStackData
import app.learn.SetStacks
import app.learn.StackState
import app.learn.StartSelectingActivity
import app.learn.StartSelectingActivityType
import app.learn.StartSelectingStack
import app.learn.SwipedToCard
import app.learn.UpdateCardCompletions
import app.learn.UpdateStack
import app.learn.UpdateSubscriptionStatus
import app.course.sync.TrackerBase
import app.ui.screen.AnimatedContentScope
import app.ui.screen.ContentTransition
import app.ui.screen.ControlDefaults
import app.textfield.ComposeUtils
import app.login2.LoginTransformLambda
import app.progress.ProgressState
import analytics.events2.Screen
import kotlinx.datetime.LocalDate
import collections.MapUtils
import com.landeto.redi.data.achievement.CompletedAchievement
import timber.log.Timber

// One class for many small lambdas; the index picks which one runs.
class ExploreActionMapper(private val index: Int) : Function1<Any?, Any?> {
    /**
     * Holds one preallocated instance for each index from 0 to 29. The dispatch branches in invoke
     * return these shared objects instead of building new mappers, so a given action always yields
     * the same function object.
     */
    companion object {
        val ExploreActionMapper_0 = ExploreActionMapper(0)
        val ExploreActionMapper_1 = ExploreActionMapper(1)
        val ExploreActionMapper_2 = ExploreActionMapper(2)
        val ExploreActionMapper_3 = ExploreActionMapper(3)
        val ExploreActionMapper_4 = ExploreActionMapper(4)
        val ExploreActionMapper_5 = ExploreActionMapper(5)
        val ExploreActionMapper_6 = ExploreActionMapper(6)
        val ExploreActionMapper_7 = ExploreActionMapper(7)
        val ExploreActionMapper_8 = ExploreActionMapper(8)
        val ExploreActionMapper_9 = ExploreActionMapper(9)
        val ExploreActionMapper_10 = ExploreActionMapper(10)
        val ExploreActionMapper_11 = ExploreActionMapper(11)
        val ExploreActionMapper_12 = ExploreActionMapper(12)
        val ExploreActionMapper_13 = ExploreActionMapper(13)
        val ExploreActionMapper_14 = ExploreActionMapper(14)
        val ExploreActionMapper_15 = ExploreActionMapper(15)
        val ExploreActionMapper_16 = ExploreActionMapper(16)
        val ExploreActionMapper_17 = ExploreActionMapper(17)
        val ExploreActionMapper_18 = ExploreActionMapper(18)
        val ExploreActionMapper_19 = ExploreActionMapper(19)
        val ExploreActionMapper_20 = ExploreActionMapper(20)
        val ExploreActionMapper_21 = ExploreActionMapper(21)
        val ExploreActionMapper_22 = ExploreActionMapper(22)
        val ExploreActionMapper_23 = ExploreActionMapper(23)
        val ExploreActionMapper_24 = ExploreActionMapper(24)
        val ExploreActionMapper_25 = ExploreActionMapper(25)
        val ExploreActionMapper_26 = ExploreActionMapper(26)
        val ExploreActionMapper_27 = ExploreActionMapper(27)
        val ExploreActionMapper_28 = ExploreActionMapper(28)
        val ExploreActionMapper_29 = ExploreActionMapper(29)
    }

    /**
     * Reached from invoke for indexes 6, 20 and 22. Every branch returns the tracker's
     * navigationState, so the index does not change the result.
     */
    fun selectEventState(tracker: TrackerBase): Screen {
        return when (index) {
            6 -> {
                tracker.navigationState
            }
            20 -> {
                tracker.navigationState
            }
            else -> tracker.navigationState
        }
    }

    /**
     * Reached from invoke for indexes 9 through 18. Each branch returns either the same instance
     * or a copy with a few fields changed; the input is never mutated. Indexes 11, 12 and 15
     * return the state as it is. Index 18 falls to the else branch and only sets isLoading, which
     * is the function chosen for InitializeStacks.
     */
    fun reduceTopicsState(state: LearnState): LearnState {
        return when (index) {
            9 -> {
                // Clears the selection only when it is a Card2. For example, a state whose
                // currentSelection is a CardType comes back as the very same object. Index 10
                // below is the matching case for CardType.
                if (state.currentSelection is Card2) {
                    state.copy(currentSelection = null)
                } else {
                    state
                }
            }
            10 -> {
                if (state.currentSelection is CardType) {
                    state.copy(currentSelection = null)
                } else {
                    state
                }
            }
            11 -> {
                state
            }
            12 -> {
                state
            }
            13 -> {
                // Index 13 is shared by ReloadCourse, ReloadStack and ReloadCards. It clears only
                // the error and keeps the cached cards and completions, unlike index 14.
                state.copy(error = null)
            }
            14 -> {
                // Index 14 is used for LoadCourse. It empties the per-stack card and completion
                // maps, marks the course as not loaded, and clears the message, error and
                // selection. As a result, nothing from the previous course stays in the state.
                state.copy(
                    message = null,
                    cardsByStack = MapUtils.emptyMap(),
                    isCourseLoaded = false,
                    error = null,
                    currentSelection = null,
                    completionsByStack = MapUtils.emptyMap()
                )
            }
            15 -> {
                state
            }
            16 -> {
                // Index 16 is used for InitializeCoursePlaceholder. It clears the error the same
                // way index 13 does.
                state.copy(error = null)
            }
            17 -> {
                // Index 17 is used for StackState.INSTANCE and clears only the message.
                state.copy(message = null)
            }
            else -> {
                state.copy(isLoading = true)
            }
        }
    }

    /**
     * Builds the enter and exit pair for animated content. Index 5 adds a slide-in that is given
     * ExploreActionMapper_4, whose invoke negates the number it receives, so 300 becomes -300.
     * Indexes 7, 8 and any other index combine just the default enter and exit transitions.
     */
    fun contentTransform(scope: AnimatedContentScope): ContentTransition {
        return when (index) {
            5 -> {
                ComposeUtils.combineTransitions(
                    ControlDefaults.enterTransition().plus(ControlDefaults.slideInTransition(ExploreActionMapper_4)),
                    ControlDefaults.exitTransition()
                )
            }
            7 -> {
                ComposeUtils.combineTransitions(ControlDefaults.enterTransition(), ControlDefaults.exitTransition())
            }
            else -> {
                ComposeUtils.combineTransitions(ControlDefaults.enterTransition(), ControlDefaults.exitTransition())
            }
        }
    }

    fun onAchievementCompleted(achievement: CompletedAchievement) {
        when (index) {
            24 -> {
            }
            25 -> {
            }
            else -> {
            }
        }
    }

    /**
     * This is the single entry point required by Function1. Each branch casts p to the type its
     * index needs before any work, so a mismatched argument fails at once instead of reaching a
     * helper.
     */
    override fun invoke(p: Any?): Any? {
        return when (index) {
            0 -> {
                // Index 0 turns an Explore event into the function that applies it. Each event
                // class maps to a fixed ExploreStateReducer variant number. The numbers do not
                // follow branch order: for example, SetRelatedCourses gets 0 and
                // ExploreUpdateEvent gets 1.
                val event = p as ExploreMarker
                Timber.a.a("event = $event")
                when (event) {
                    is SearchConceptsEvent -> {
                        ExploreStateReducer(event, 2)
                    }
                    is SearchQueryUpdatedEvent -> {
                        ExploreStateReducer(event, 3)
                    }
                    is ExploreDataEvent -> {
                        ExploreStateReducer(event, 4)
                    }
                    is SearchRelatedTitlesEvent -> {
                        ExploreStateReducer(event, 5)
                    }
                    is SubjectSelected -> {
                        ExploreStateReducer(event, 6)
                    }
                    is SetConcepts -> {
                        ExploreStateReducer(event, 8)
                    }
                    is FilterCardTypes -> {
                        ExploreStateReducer(event, 9)
                    }
                    is SetSearchResults -> {
                        ExploreStateReducer(event, 10)
                    }
                    is SetRelatedCourses -> {
                        ExploreStateReducer(event, 0)
                    }
                    is ExploreUpdateEvent -> {
                        ExploreStateReducer(event, 1)
                    }
                    // The three data-less actions and ExploreOtherEvent all share
                    // LoginTransformLambda.handleFinishEvent rather than a reducer built from the
                    // event.
                    DefaultAction, RetryAction, CloseAction, is ExploreOtherEvent -> {
                        LoginTransformLambda.handleFinishEvent
                    }
                    is SearchParamsEvent -> {
                        ExploreStateReducer(event, 7)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // These indexes accept any argument and yield null.
            1, 2, 3 -> null
            // Negates a number after truncating it with toInt. For example, 120 gives -120 and 2.9
            // gives -2. Int.MIN_VALUE stays Int.MIN_VALUE because the negation overflows.
            4 -> {
                -(p as Number).toInt()
            }
            5 -> {
                val scope = p as AnimatedContentScope
                contentTransform(scope)
            }
            6 -> {
                val tracker = p as TrackerBase
                selectEventState(tracker)
            }
            7 -> {
                val scope = p as AnimatedContentScope
                contentTransform(scope)
            }
            8 -> {
                val scope = p as AnimatedContentScope
                contentTransform(scope)
            }
            // Indexes 9 through 18 all forward to reduceTopicsState, which switches on the same
            // index again.
            9 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            10 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            11 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            12 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            13 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            14 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            15 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            16 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            17 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            18 -> {
                val state = p as LearnState
                reduceTopicsState(state)
            }
            19 -> {
                // Index 19 does for LearnAction what index 0 does for Explore events. Actions that
                // carry data get a LearnStateReducer variant. Data-less actions and the StackState
                // constants, which are matched by equality, reuse companion instances whose
                // reduceTopicsState branch holds the change.
                val action = p as LearnAction
                Timber.a.a("event = $action")
                when (action) {
                    is SetCourseId -> {
                        LearnStateReducer(action, 4)
                    }
                    is SetStacks -> {
                        LearnStateReducer(action, 5)
                    }
                    is SetCourseData -> {
                        LearnStateReducer(action, 6)
                    }
                    is SetSelectedStackData -> {
                        LearnStateReducer(action, 7)
                    }
                    // Maps to index 18, whose only change is setting isLoading to true.
                    InitializeStacks -> {
                        ExploreActionMapper_18
                    }
                    is UpdateStack -> {
                        LearnStateReducer(action, 9)
                    }
                    is StartSelectingActivityType -> {
                        LearnStateReducer(action, 10)
                    }
                    is StartSelectingActivity -> {
                        LearnStateReducer(action, 11)
                    }
                    is StartSelectingStack -> {
                        LearnStateReducer(action, 0)
                    }
                    is UpdateSubscriptionStatus -> {
                        LearnStateReducer(action, 1)
                    }
                    StackState.INSTANCE3 -> {
                        ExploreActionMapper_9
                    }
                    StackState.INSTANCE4 -> {
                        ExploreActionMapper_10
                    }
                    is SwipedToCard -> {
                        ExploreActionMapper_11
                    }
                    StackState.INSTANCE2 -> {
                        ExploreActionMapper_12
                    }
                    is UpdateCardCompletions -> {
                        LearnStateReducer(action, 2)
                    }
                    is ReloadCourse, is ReloadStack -> {
                        // All three reload actions share index 13, so a reload keeps the cached
                        // cards and only drops the error.
                        ExploreActionMapper_13
                    }
                    is ReloadCards -> {
                        ExploreActionMapper_13
                    }
                    is ErrorState -> {
                        LearnStateReducer(action, 3)
                    }
                    is LoadCourse -> {
                        ExploreActionMapper_14
                    }
                    is LoadCards -> {
                        ExploreActionMapper_15
                    }
                    is InitializeCoursePlaceholder -> {
                        ExploreActionMapper_16
                    }
                    StackState.INSTANCE -> {
                        ExploreActionMapper_17
                    }
                    else -> {
                        // An action type not listed above throws here instead of leaving the state
                        // untouched.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            20 -> {
                val tracker = p as TrackerBase
                selectEventState(tracker)
            }
            21 -> {
                // Indexes 21 and 23 only check the argument's type through the cast, then return
                // Unit.
                p as LearnAction
                Unit
            }
            22 -> {
                val tracker = p as TrackerBase
                selectEventState(tracker)
            }
            23 -> {
                p as LearnEffect
                Unit
            }
            24 -> {
                val achievement = p as CompletedAchievement
                onAchievementCompleted(achievement)
                Unit
            }
            25 -> {
                val achievement = p as CompletedAchievement
                onAchievementCompleted(achievement)
                Unit
            }
            26 -> {
                val achievement = p as CompletedAchievement
                onAchievementCompleted(achievement)
                Unit
            }
            27 -> {
                val date = p as LocalDate
                // Index is already 27 or 28 here, and both branches are empty. Only the LocalDate cast
                // and Unit have an effect.
                when(index) {
                    27 -> {
                    }
                    else -> {
                    }
                }
                Unit
            }
            28 -> {
                val date = p as LocalDate
                when(index) {
                    27 -> {
                    }
                    else -> {
                    }
                }
                Unit
            }
            else -> {
                // Handles any index not matched above, such as 29. It copies the ProgressState so
                // that the filter follows the open course. For example, currentCourseId 42 makes
                // filteredCourseId 42 whatever it was before.
                val state = p as ProgressState
                state.copy(filteredCourseId = state.currentCourseId)
            }
        }
    }
}
