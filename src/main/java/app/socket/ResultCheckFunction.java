/*
 * A one-argument suspend function that returns null unless its resumed result fails the
 * CoroutineUtils.throwOnFailure check. invoke does not go through create: it builds a fresh
 * instance on the given continuation, runs invokeSuspend with Unit, and returns null whatever that
 * yields. create gives a new instance with no shared state.
 */
package app.socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.CoroutineUtils;

import continuations.SuspendContinuation;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendFunctionBase;

public final class ResultCheckFunction extends SuspendFunctionBase implements Function1 {

    public ResultCheckFunction(SuspendContinuation completion) {
        super(1, completion);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion) {
        return new ResultCheckFunction(completion);
    }

    @Override
    public final Object invoke(Object completion) {
        SuspendContinuation continuation = (SuspendContinuation) completion;
        new ResultCheckFunction(continuation).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure carried by result surfaces here as an exception; otherwise the body always
        // completes with null.
        CoroutineUtils.throwOnFailure(result);
        return null;
    }
}
