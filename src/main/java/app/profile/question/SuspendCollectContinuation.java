package app.profile.question;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;
import app.flow.MultiStepCollector;

public final class SuspendCollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MultiStepCollector collector;

    public SuspendCollectContinuation(MultiStepCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters emit with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
