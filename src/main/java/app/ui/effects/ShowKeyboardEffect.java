/*
 * A coroutine body that shows the software keyboard through the captured
 * SoftwareKeyboardController each time it runs. create rebinds the same controller to a new
 * continuation, and invoke runs that copy at once with Unit. The body returns Unit without
 * suspending.
 */
package app.ui.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowKeyboardEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SoftwareKeyboardController keyboardController;

    public ShowKeyboardEffect(SoftwareKeyboardController controller, Continuation continuation) {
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
        ResultKt.throwOnFailure(result);
        // There is no null check here, so the controller passed in must be non-null or this line
        // throws NullPointerException.
        keyboardController.show();
        return Unit.INSTANCE;
    }
}
