/*
 * Runs once and never suspends. It wraps the held tip id in a CheckTipAction and passes it to the
 * video tip view model's onAction, then finishes with Unit.
 */
package app.tips;

import com.landeto.redi.ui.tips.video.VideoTipViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class ShowTipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoTipViewModel viewModel;
    public final String tipId;

    public ShowTipCoroutine(VideoTipViewModel viewModel, String tipId, Continuation current) {
        super(2, current);
        this.viewModel = viewModel;
        this.tipId = tipId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowTipCoroutine(viewModel, tipId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope passed in is only cast and then ignored by create. Every invoke runs a fresh
        // copy carrying the same view model and tip id.
        return ((ShowTipCoroutine)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any action is sent.
        kotlin.ResultKt.throwOnFailure(result);
        CheckTipAction action = new CheckTipAction(tipId);
        viewModel.onAction(action);
        return Unit.INSTANCE;
    }
}
