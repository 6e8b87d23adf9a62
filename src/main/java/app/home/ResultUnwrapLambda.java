/*
 * Coroutine body that extracts the user from an AuthState: create stores its argument in value on
 * a new copy, and invokeSuspend returns value.getUser().
 */
package app.home;

import app.auth.AuthState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultUnwrapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only through create; an instance built by the constructor alone has null here, and
     * invokeSuspend would then throw NullPointerException.
     */
    public Object value;

    public ResultUnwrapLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResultUnwrapLambda copy = new ResultUnwrapLambda(completion);
        copy.value = value;
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A first argument that is not an AuthState fails here with ClassCastException before any
        // copy is made.
        return ((ResultUnwrapLambda) create((AuthState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return ((AuthState) value).getUser();
    }
}
