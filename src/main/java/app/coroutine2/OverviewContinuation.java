/*
 * Keeps the resume state of a ProgressFlowCollector.emit call: result holds the resumed value and
 * label holds the step.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class OverviewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressFlowCollector owner;

    public OverviewContinuation(ProgressFlowCollector progressFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = progressFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit over the step bits, then re-enters emit with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
