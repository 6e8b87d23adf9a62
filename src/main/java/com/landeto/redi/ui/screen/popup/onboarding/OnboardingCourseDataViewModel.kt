/*
 * Forwards matching events to a course-data loader that receives this view model and the
 * dispatchers. Collection starts in init and ends with viewModelScope.
 */
package com.landeto.redi.ui.screen.popup.onboarding

import app.books.EventReducer
import app.coroutine2.IndexedFlowCollector
import app.di.EventSink
import app.onboarding.LoadCourseDataCoroutine
import app.onboarding.State
import app.units.DispatcherHolder
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnboardingCourseDataViewModel(
    val courseListRepo: CourseListRepositoryV2,
    dispatchers: DispatcherHolder
) : EventSink<State>(
    State.Initial,
    EventReducer.defaultStateTransition) {

    init {
        val loadEvents = IndexedFlowCollector(events(), 10)
        // The loader sits above flowOn, so it runs on io rather than in viewModelScope's context.
        loadEvents.onEach(LoadCourseDataCoroutine(this, dispatchers) as suspend (Any?) -> Unit).flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }
}
