/*
 * Sends a LoadCourseData event for the stored course id to the onboarding view model once per run
 * and completes with Unit.INSTANCE; the body never returns the suspended marker. create ignores
 * its value and copies viewModel and courseId onto an instance bound to the new continuation.
 */
package app.events2;

import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel;

import app.onboarding.LoadCourseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;

import vn.e_2;

import xn.j_2;

public final class OnboardingCourseEventSender extends j_2 implements Function2{

    public final OnboardingCourseDataViewModel viewModel;
    public final String courseId;

    public OnboardingCourseEventSender(OnboardingCourseDataViewModel model, String courseId,
                                       e_2 cont) {
        super(2, cont);
        this.viewModel = model;
        this.courseId = courseId;

    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        return new OnboardingCourseEventSender(viewModel, courseId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be an e0_2; anything else throws ClassCastException and no event
        // is sent.
        return ((OnboardingCourseEventSender) create((e0_2) p1, (e_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wn.a_2 coroutineSingletons = wn.a_2.COROUTINE_SUSPENDED;
        i2_2.h1(result);
        // courseId is passed on as stored, null included.
        LoadCourseData loadCourseDataUiEvent = new LoadCourseData(this.courseId);
        viewModel.onEvent(loadCourseDataUiEvent);
        return Unit.INSTANCE;
    }
}
