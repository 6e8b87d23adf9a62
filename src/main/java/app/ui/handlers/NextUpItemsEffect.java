package app.ui.handlers;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.util.CoroutineUtils;

import com.landeto.redi.ui.screen.nextup.sheet.NextUpSelectionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches the updated list of next-up items to the view model.
 */
public final class NextUpItemsEffect extends ContinuationImpl implements Function2 {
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
        // A non-List argument throws ClassCastException here; null passes the cast and is handed
        // on to the action.
        return ((NextUpItemsEffect) create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List input = (List) items;
        NextUpDataChangedAction action = new NextUpDataChangedAction(input);
        viewModel.dispatch(action);
        return Unit.INSTANCE;
    }
}
