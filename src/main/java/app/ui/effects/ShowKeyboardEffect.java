package app.ui.effects;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.focus.KeyboardController;
import app.focus.KeyboardControllerImpl;
import app.util.CoroutineScope;
import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One-shot effect that shows the keyboard on every run; it never suspends and always completes
 * with Unit.
 */
public final class ShowKeyboardEffect extends ContinuationImpl implements Function2 {
    public final KeyboardController keyboardController;

    public ShowKeyboardEffect(KeyboardController controller, Continuation continuation) {
        super(2, continuation);
        keyboardController = controller;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ShowKeyboardEffect(keyboardController, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ShowKeyboardEffect) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The controller must be a KeyboardControllerImpl; any other implementation makes the next
        // call throw ClassCastException.
        CoroutineUtils.throwOnFailure(result);
        ((KeyboardControllerImpl) keyboardController).show(true, true);
        return Unit.INSTANCE;
    }
}
