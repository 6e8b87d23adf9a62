package com.landeto.redi.ui.screen.popup.onboarding

import app.books.EventReducer
import app.coroutine2.IndexedFlowCollector
import app.di.EventSink
import app.onboarding.LoadCourseDataCoroutine
import app.onboarding.State
import app.units.DispatcherHolder
import com.landeto.redi.data.v2.courses.CourseListRepositoryV2
import to.i0
import vb.a_2

class OnboardingCourseDataViewModel(
    val courseListRepo: CourseListRepositoryV2,
    dispatchers: DispatcherHolder
) : EventSink<State>(
    State.INITIAL,
    EventReducer.ONBOARDING_COURSE_DATA) {

    /**
     * Course data loads only in response to events, not at construction; the work is moved onto
     * the io dispatcher.
     */
    init {
        val loadEvents = IndexedFlowCollector(events(), 10)
        a_2.a1(
            a_2.P0(a_2.k1(LoadCourseDataCoroutine(this, dispatchers, null), loadEvents), dispatchers.io),
            i0.a1(this)
        )
    }
}
