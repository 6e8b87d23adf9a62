/*
 * A coroutine body that dispatches the shared InitializeStacks.INSTANCE action to LearnViewModelV2
 * each time it runs. create ignores the scope and rebinds the same view model to a new
 * continuation. invoke runs that copy immediately with Unit, and the body returns Unit without
 * suspending.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.learn.InitializeStacks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.landeto.redi.ui.screen.main.learn.v2.LearnViewModelV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadLearnEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LearnViewModelV2 viewModel;

    public ReloadLearnEffect(LearnViewModelV2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReloadLearnEffect(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ReloadLearnEffect) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before the dispatch, so nothing reaches the
        // view model on failure.
        ResultKt.throwOnFailure(result);
        InitializeStacks initializeStacks = InitializeStacks.INSTANCE;
        viewModel.dispatch(initializeStacks);
        return Unit.INSTANCE;
    }
}
