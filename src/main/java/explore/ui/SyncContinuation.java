/*
 * Suspension state for a SuspendStep call: stores result and label, then calls the step's
 * invokeSuspend again with null and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.login2.SuspendStep;

// 续体
public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep source;

    public SyncContinuation(SuspendStep step, Continuation continuation) {
        super(continuation);
        this.source = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit only, e.g. label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
