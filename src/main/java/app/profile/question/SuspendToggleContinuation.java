/*
 * Resumption frame for CaseFlowCollector.emit. On resume it saves the result, turns on the sign
 * bit of label and calls emit again with null and itself.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendToggleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector collector;

    public SuspendToggleContinuation(CaseFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
