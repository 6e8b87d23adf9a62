/*
 * Coroutine body that does nothing beyond checking its resumption value. Every invocation builds a
 * fresh instance and finishes with Unit.INSTANCE.
 */
package app.home;

import app.graphql.GraphqlHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoOpCoroutine(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The first argument is never cast or read, so any object, null included, is accepted.
        return new NoOpCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; otherwise it completes immediately.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
