/*
 * Continuation for a SuspendStep.invokeSuspend call. On resumption it keeps the delivered value in
 * result and sets the sign bit of label, which holds the resume point. It then calls invokeSuspend
 * again with itself as the continuation.
 */
package app.account.settings;

import app.login2.SuspendStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ThirdSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendStep this$0;

    public ThirdSuspendContinuation(SuspendStep suspendStep, Continuation continuation) {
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
