/*
 * Suspension state for a SuspendStep call: keeps result and label, then re-enters the step's
 * invokeSuspend with null and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.login2.SuspendStep;

// 续体
public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep source;

    public RefreshContinuation(SuspendStep step, Continuation continuation) {
        super(continuation);
        this.source = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only bit 31, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
