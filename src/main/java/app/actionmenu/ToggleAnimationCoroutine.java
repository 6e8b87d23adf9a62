/*
 * Runs a stored block once per invocation, but only when the animate flag given at construction is
 * true; with false it does nothing and still completes with Unit.INSTANCE. create discards its
 * value argument and builds a fresh copy bound to the new continuation.
 */
package app.actionmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animate;
    public final Function0 block;

    public ToggleAnimationCoroutine(boolean animate, Function0 block, Continuation cont) {
        super(2, cont);
        this.animate = animate;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleAnimationCoroutine(this.animate, this.block, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a CoroutineScope throws ClassCastException before the flag
        // is checked.
        return ((ToggleAnimationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so block is skipped then too.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.animate) {
            this.block.invoke();
        }
        return Unit.INSTANCE;
    }
}
