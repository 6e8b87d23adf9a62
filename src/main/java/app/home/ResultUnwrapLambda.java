package app.home;

import app.auth.AuthState;
import continuations.ContinuationImpl;
import coroutinecore.CoroutineUtils;
import coroutines.Continuation2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that maps an AuthState to its user field; it never suspends.
 */
public final class ResultUnwrapLambda extends ContinuationImpl implements Function2 {
    public Object value;

    public ResultUnwrapLambda(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // value is the lambda argument, stored on a fresh copy so each call keeps its own
        // AuthState.
        ResultUnwrapLambda copy = new ResultUnwrapLambda(completion);
        copy.value = value;
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ResultUnwrapLambda) create((AuthState) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        return ((AuthState) value).user;
    }
}
