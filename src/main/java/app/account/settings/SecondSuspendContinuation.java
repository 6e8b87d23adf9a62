/*
 * Continuation for a SuspendStep.invokeSuspend call. It saves the resumed value in result, marks
 * label's sign bit while the low bits keep the resume point, and re-enters invokeSuspend with a
 * null first argument and itself.
 */
package app.account.settings;

import app.login2.SuspendStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SecondSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendStep this$0;

    public SecondSuspendContinuation(SuspendStep suspendStep, Continuation continuation) {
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
