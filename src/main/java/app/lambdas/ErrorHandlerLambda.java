package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;

import intrinsics.CoroutineSingletons;

import runtime.CoroutineScope;
import runtime.CoroutineUtils;

import suspending.ContinuationImpl;

/**
 * Passes one captured Throwable to onError. Both values are fixed at construction and copied into
 * every new instance.
 */
public final class ErrorHandlerLambda extends ContinuationImpl implements Function2 {
    public final Function1 $onError;

    public final Throwable $error;

    public ErrorHandlerLambda(Function1 onError, Throwable error, Continuation2 continuation) {
        super(2, continuation);
        this.$onError = onError;
        this.$error = error;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored. Only the continuation differs between instances.
        return new ErrorHandlerLambda(this.$onError, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorHandlerLambda)this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Called once per run. The block never suspends and always ends with Unit.
        this.$onError.invoke(this.$error);
        return Unit.INSTANCE;
    }
}
