/*
 * Suspend lambda that calls onComplete once when both isEnabled and isVisible were true at
 * construction, and otherwise does nothing. It has no suspension point, so the check and the call
 * happen in one step and the coroutine finishes with Unit.
 */
package app.textfield2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Invokes the callback once both flags are set.
 */
public final class DelayedCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onComplete;
    public final boolean isVisible;
    public final boolean isEnabled;

    public DelayedCallbackLambda(boolean isEnabled, boolean isVisible, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured flags and callback onto the new continuation; the value argument is
        // ignored.
        return new DelayedCallbackLambda(this.isEnabled, this.isVisible, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedCallbackLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both flags are final, so this tests the values captured when the lambda was made; it
        // never waits for them to change, and if either is false, nothing is called.
        if (this.isEnabled && this.isVisible) {
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
