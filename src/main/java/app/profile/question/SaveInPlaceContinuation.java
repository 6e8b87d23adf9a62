package app.profile.question;

import app.coroutines.Continuation2;
import app.coroutines.jvm.ContinuationBase;

public final class SaveInPlaceContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ProfileStateGatedCollector collector;

    public SaveInPlaceContinuation(ProfileStateGatedCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before emit is re-entered with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
