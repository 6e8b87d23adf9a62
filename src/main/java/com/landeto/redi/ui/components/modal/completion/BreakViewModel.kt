package com.landeto.redi.ui.components.modal.completion

import analytics.EventMapper
import app.socket.ViewModelCollector
import com.landeto.redi.data.user.UserRepository
import com.landeto.redi.data.v2.course.CourseRepositoryV2
import app.completion.AwardFoundAction
import app.completion.CompletionAction
import app.completion.CompletionState
import app.completion.DefaultBreakOption
import app.di.EventSink
import sync.CourseFlowTransform
import to.i0
import transforms.FlowTransform
import app.units.DispatcherHolder
import vb.a_2

class BreakViewModel(
    userRepository: UserRepository,
    courseRepository: CourseRepositoryV2,
    dispatcherProvider: DispatcherHolder,
): EventSink(CompletionState(null, null, DefaultBreakOption, null), EventMapper.MAP_EVENT_SEVENTEENTH) {

    /**
     * Two separate pipelines read stateFlow(): CompletionAction gets course data and
     * AwardFoundAction gets user data. Both start during construction.
     */
    init {
        // Course data follows the distinct state values
        a_2.a1(a_2.k1(CompletionAction(this, dispatcherProvider, null), a_2.H0(CourseFlowTransform(a_2.H0(a_2.D0(FlowTransform(stateFlow(), 26)))
            , courseRepository, 1))), i0.a1(this))
        // User data follows another projection of the state
        a_2.a1(a_2.k1(AwardFoundAction(this, dispatcherProvider, null), ViewModelCollector(
            FlowTransform(
                a_2.D0(FlowTransform(stateFlow
                    (), 27)), 25), userRepository, 6)), i0.a1(this))
    }
}
