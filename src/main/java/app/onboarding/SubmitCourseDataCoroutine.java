package app.onboarding;

import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import to.e0_2;
import to.i2_2;
import vn.e_2;
import wn.a_2;
import xn.j_2;

/**
 * Runs one course-data submission: on start it sends a LoadCourseData action for courseName to the
 * model. It finishes without suspending.
 */
public final class SubmitCourseDataCoroutine extends j_2 implements Function2 {
    public final OnboardingCourseDataViewModel model;
    public final String courseName;

    public SubmitCourseDataCoroutine(OnboardingCourseDataViewModel model, String courseName, e_2 completion) {
        super(2, completion);
        this.model = model;
        this.courseName = courseName;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        // Each run gets a fresh instance that carries the same model and courseName.
        return new SubmitCourseDataCoroutine(this.model, this.courseName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitCourseDataCoroutine) this.create((e0_2) scope, (e_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i2_2.h1(result);
        LoadCourseData action = new LoadCourseData(this.courseName);
        this.model.onAction(action);
        return Unit.INSTANCE;
    }
}
