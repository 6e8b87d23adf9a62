/*
 * A coroutine body that builds an InitializeAction from the captured ScreenIdentifiers each time
 * it runs and dispatches it to NextUpSelectionViewModel. The scope argument is ignored, and create
 * only rebinds the same view model and state to a new continuation. invoke runs that copy at once
 * with Unit, and the body returns Unit without suspending, so one run means exactly one dispatch.
 */
package app.ui.handlers;

import app.content3.ScreenIdentifiers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NextUpSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NextUpSelectionViewModel selectionViewModel;
    public final ScreenIdentifiers selectionState;

    public NextUpSelectionEffect(NextUpSelectionViewModel viewModel,
                                 ScreenIdentifiers state, Continuation continuation) {
        super(2, continuation);
        selectionViewModel = viewModel;
        selectionState = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NextUpSelectionEffect(selectionViewModel, selectionState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((NextUpSelectionEffect) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A new action is built on each run, always from the state given at construction.
        InitializeAction action = new InitializeAction(selectionState);
        selectionViewModel.dispatch(action);
        return Unit.INSTANCE;
    }
}
