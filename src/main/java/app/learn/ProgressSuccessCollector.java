/*
 * Turns each ReloadCourse value into a LoadCourse action on LearnViewModelV2, keeping only its
 * course id. create makes a copy bound to the same view model that holds the value; invoke casts
 * its first argument to ReloadCourse and runs that copy straight away, returning Unit.
 */
package app.learn;

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class ProgressSuccessCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LearnViewModelV2 viewModel;
    public Object value;

    public ProgressSuccessCollector(LearnViewModelV2 learnViewModelV2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = learnViewModelV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressSuccessCollector progressSuccessCollector = new ProgressSuccessCollector(this.viewModel, continuation);
        // invokeSuspend reads the ReloadCourse from this field, so it is set before the copy is
        // returned.
        progressSuccessCollector.value = obj;
        return progressSuccessCollector;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((ProgressSuccessCollector) create((ReloadCourse) value, (Continuation<?>) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Only getCourseId is read; any other data on the ReloadCourse is left behind.
        this.viewModel.onAction(new LoadCourse(((ReloadCourse) this.value).getCourseId()));
        return Unit.INSTANCE;
    }
}
