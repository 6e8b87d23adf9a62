package app.profile.question;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;

public final class SuspendValidateContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final TaggedFlowCollector collector;

    public SuspendValidateContinuation(TaggedFlowCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before emit runs again with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
