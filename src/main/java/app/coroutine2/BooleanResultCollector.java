/*
 * Asks a ScrollState whether it can scroll and passes the answer to a callback, running as a
 * two-argument suspend function that has no suspension point.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lazylist.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class BooleanResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final ScrollState source;

    public BooleanResultCollector(Function1 function1, ScrollState scrollState, Continuation continuation2) {
        super(2, continuation2);
        this.onResult = function1;
        this.source = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy holding the same callback and source, and the scope argument
        // is not kept.
        return new BooleanResultCollector(this.onResult, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanResultCollector)this.create(((CoroutineScope)obj), ((Continuation)obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only when resumed with a failure result. The Unit passed by invoke goes through.
        kotlin.ResultKt.throwOnFailure(object);
        Boolean canScroll = this.source.canScroll();
        // The callback runs inside this call, before Unit is returned, so its effects are done by
        // the time invoke returns.
        this.onResult.invoke(canScroll);
        return Unit.INSTANCE;
    }
}
