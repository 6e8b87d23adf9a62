package com.landeto.redi.ui.screen.awards

import app.course.state.DispatchEventAdapter
import app.course.state.LoadAchievementsCoroutine
import app.course.state.State
import com.landeto.redi.data.achievement.GetAchievementsUseCase
import app.di.EventSink
import app.units.DispatcherHolder
import app.paging.ViewModelSuspendLambda
import sn.l0_2
import app.login2.LoginTransformLambda
import app.login2.SuspendingStep
import to.i0
import vb.a_2

class AwardsViewModel(
    getAchievements: GetAchievementsUseCase,
    dispatcherProvider: DispatcherHolder
) : EventSink(
    State(false, null, null, l0_2.b),
    LoginTransformLambda.AWARDS
) {
    init {
        // State changes at index 7, narrowed by index 8, go back through DispatchEventAdapter 0.
        val stateChanges = a_2.H0(a_2.D0(SuspendingStep(viewState(), 7)))
        val selectedChanges = SuspendingStep(stateChanges, 8)
        a_2.a1(a_2.k1(DispatchEventAdapter(this, 0), selectedChanges), i0.a1(this))
        val loadTriggers = a_2.H0(a_2.D0(SuspendingStep(viewState(), 9)))
        // LoadAchievementsCoroutine and ViewModelSuspendLambda 4 share the same getAchievements.
        // Their output is dispatched through DispatchEventAdapter 1.
        val achievements = a_2.K1(
            a_2.k1(LoadAchievementsCoroutine(this, dispatcherProvider, getAchievements, null), loadTriggers),
            ViewModelSuspendLambda(null, getAchievements, 4)
        )
        a_2.a1(a_2.k1(DispatchEventAdapter(this, 1), achievements), i0.a1(this))
    }
}
