package app.account.settings;

import app.login2.SuspendStep;

import coroutines.jvm.ContinuationBase;

import coroutines.Continuation;

public final class FifthSuspendContinuation extends ContinuationBase {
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
        // The stored result and flagged label let SuspendStep.invokeSuspend resume here instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
