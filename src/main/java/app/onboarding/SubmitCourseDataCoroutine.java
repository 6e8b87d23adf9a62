/*
 * Coroutine body that passes a course name to the onboarding view model as a LoadCourseData
 * action. create builds a copy holding the same model and name for the given continuation, and
 * invoke runs that copy right away with Unit. The body never suspends: it rethrows any failure in
 * the resumed result, sends exactly one action and returns Unit.
 */
package app.onboarding;

import com.landeto.redi.ui.screen.popup.onboarding.OnboardingCourseDataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubmitCourseDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingCourseDataViewModel model;
    public final String courseName;

    public SubmitCourseDataCoroutine(OnboardingCourseDataViewModel model, String courseName, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.courseName = courseName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SubmitCourseDataCoroutine(this.model, this.courseName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubmitCourseDataCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown here, so the model never receives the action in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        // A new action is built on each run from the captured name. What loading that course
        // involves is decided by the model's onAction.
        LoadCourseData action = new LoadCourseData(this.courseName);
        this.model.onAction(action);
        return Unit.INSTANCE;
    }
}
