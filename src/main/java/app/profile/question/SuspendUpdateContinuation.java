/*
 * Resumption frame for ProfileStateGatedCollector.emit. Each resume stores the result, sets the
 * sign bit of label and calls emit again with a null value and this frame.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileStateGatedCollector collector;

    public SuspendUpdateContinuation(ProfileStateGatedCollector collector, Continuation completion) {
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
