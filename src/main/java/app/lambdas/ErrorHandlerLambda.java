/*
 * A coroutine body that passes a stored Throwable to a stored one-argument callback and completes
 * with Unit without suspending. Both values are captured at construction. create copies them into
 * a new instance bound to the given continuation, and invoke builds that instance and runs its
 * body at once.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorHandlerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onError;

    public final Throwable $error;

    public ErrorHandlerLambda(Function1 onError, Throwable error, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.$onError = onError;
        this.$error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorHandlerLambda(this.$onError, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorHandlerLambda)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, so the callback runs only when the
        // coroutine starts normally.
        kotlin.ResultKt.throwOnFailure(result);
        this.$onError.invoke(this.$error);
        return Unit.INSTANCE;
    }
}
