/*
 * Continuation for a SuspendStep call. It holds the resumed result and label and calls the step's
 * invokeSuspend again with itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.login2.SuspendStep;

// 续体
public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep source;

    public ReloadContinuation(SuspendStep step, Continuation continuation) {
        super(continuation);
        this.source = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is added and the rest kept, e.g. 3 becomes Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
