/*
 * Runs once and never suspends. It wraps the held section's file name in a CheckTipEffect and
 * passes it to the dispatcher view model's onAction, then finishes with Unit.
 */
package app.tips;

import com.landeto.redi.ui.tips.video.VideoTipDispatcherViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class DispatchTipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTipDispatcherViewModel viewModel;
    public final TipSection section;

    public DispatchTipCoroutine(VideoTipDispatcherViewModel viewModel, TipSection section, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.section = section;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DispatchTipCoroutine(viewModel, section, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope it is given. Each invoke builds a fresh copy holding the same
        // view model and section and runs that copy's body immediately.
        return ((DispatchTipCoroutine)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so onAction is never reached in that case.
        kotlin.ResultKt.throwOnFailure(result);
        CheckTipEffect checkTip = new CheckTipEffect(section.getFileName());
        viewModel.onAction(checkTip);
        return Unit.INSTANCE;
    }
}
