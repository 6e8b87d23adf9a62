/*
 * A one-argument suspend function that yields the String it was built with, after passing its
 * resumed result to CoroutineUtils.throwOnFailure.
 */
package app.socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtime.CoroutineUtils;

import continuations.SuspendContinuation;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendFunctionBase;

public final class StringReturnFunction extends SuspendFunctionBase implements Function1 {
    public final String value;

    public StringReturnFunction(String value, SuspendContinuation completion) {
        super(1, completion);
        this.value = value;
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion) {
        return new StringReturnFunction(value, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Going through create keeps value in the new instance, and the caller gets that
        // instance's invokeSuspend result, so value itself comes back.
        return ((StringReturnFunction) create((SuspendContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Returned unchanged, null included, once result passes the failure check.
        return value;
    }
}
