/*
 * Holds the awards screen state, starting with false, two nulls and an empty list, and feeds it
 * from two selections of that same state. Changes at step 7 are mapped through step 8 and
 * dispatched back. Each new parameter pair from step 9 starts LoadAchievementsCoroutine and then
 * switches collection to the results of getAchievements.getFlow().
 */
package com.landeto.redi.ui.screen.awards

import app.course.state.DispatchEventAdapter
import app.course.state.LoadAchievementsCoroutine
import app.course.state.CourseAction
import app.course.state.DisplayType
import app.course.state.State
import com.landeto.redi.data.achievement.GetAchievementsUseCase
import app.di.EventSink
import app.units.DispatcherHolder
import androidx.lifecycle.viewModelScope
import app.login2.LoginTransformLambda
import app.login2.SuspendingStep
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class AwardsViewModel(
    getAchievements: GetAchievementsUseCase,
    dispatcherProvider: DispatcherHolder
) : EventSink<State>(
    State(false, null, null, emptyList()),
    LoginTransformLambda.handleDismissEvent
) {
    init {
        // A new course id (step 7) resets the grouping (step 8) through DispatchEventAdapter.
        val stateChanges = (SuspendingStep(state, 7) as Flow<Any?>).distinctUntilChanged().filterNotNull()
        val selectedChanges = SuspendingStep(stateChanges, 8) as Flow<CourseAction>
        selectedChanges.onEach(DispatchEventAdapter(this)).launchIn(viewModelScope)
        val loadTriggers = (SuspendingStep(state, 9) as Flow<Pair<DisplayType, String>?>).distinctUntilChanged().filterNotNull()
        // LoadAchievementsCoroutine submits the parameters to getAchievements, whose results
        // (as AwardsUpdatedEvent, step 6) are dispatched through DispatchEventAdapter.
        val achievements = loadTriggers.onEach(LoadAchievementsCoroutine(this, dispatcherProvider, getAchievements))
            .flatMapLatest { SuspendingStep(getAchievements.getFlow(), 6) as Flow<CourseAction> }
        achievements.onEach(DispatchEventAdapter(this)).launchIn(viewModelScope)
    }
}
