package app.profile.question;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;

public final class SuspendSelectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CaseFlowCollector collector;

    public SuspendSelectContinuation(CaseFlowCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit, then re-enters emit with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
