/*
 * Continuation for a SuspendStep.invokeSuspend call. The label field keeps the resume point and
 * result keeps the value delivered on resumption. Resuming stores that value, sets the sign bit of
 * label and re-enters invokeSuspend with this continuation.
 */
package app.account.settings;

import app.login2.SuspendStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FifthSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendStep this$0;

    public FifthSuspendContinuation(SuspendStep suspendStep, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
