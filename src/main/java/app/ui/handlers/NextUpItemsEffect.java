/*
 * A two-argument coroutine body that forwards a list of next-up items to NextUpSelectionViewModel,
 * wrapped in a NextUpDataChangedAction. Its first argument is the items themselves, not a scope.
 * create stores them in a fresh instance bound to the new continuation, invoke runs that instance,
 * and the body dispatches once without suspending.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches the updated list of next-up items to the view model.
 */
public final class NextUpItemsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final NextUpSelectionViewModel viewModel;

    public NextUpItemsEffect(NextUpSelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        NextUpItemsEffect effect = new NextUpItemsEffect(viewModel, continuation);
        effect.items = items;
        return effect;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a List, or the cast throws ClassCastException. A fresh
        // instance per call keeps items from carrying over between runs.
        return ((NextUpItemsEffect) create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List input = (List) items;
        NextUpDataChangedAction action = new NextUpDataChangedAction(input);
        viewModel.dispatch(action);
        return Unit.INSTANCE;
    }
}
