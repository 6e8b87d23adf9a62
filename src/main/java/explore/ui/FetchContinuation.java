/*
 * Suspension state for a SuspendStep call: holds the resumed result and label, then calls the
 * step's invokeSuspend again with null and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.login2.SuspendStep;

// 续体
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep source;

    public FetchContinuation(SuspendStep step, Continuation continuation) {
        super(continuation);
        this.source = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is added, so label 1 turns into Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
