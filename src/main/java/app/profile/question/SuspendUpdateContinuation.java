package app.profile.question;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;

public final class SuspendUpdateContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ProfileStateGatedCollector collector;

    public SuspendUpdateContinuation(ProfileStateGatedCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit goes onto label before emit is re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
