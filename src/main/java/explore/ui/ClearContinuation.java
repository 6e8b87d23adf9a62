/*
 * Suspension state for a SuspendStep call: stores the resumed result and label, then re-enters the
 * step's invokeSuspend with itself as the continuation.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.login2.SuspendStep;

// 续体
public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep source;

    public ClearContinuation(SuspendStep step, Continuation continuation) {
        super(continuation);
        this.source = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets bit 31 and keeps the rest, e.g. label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
