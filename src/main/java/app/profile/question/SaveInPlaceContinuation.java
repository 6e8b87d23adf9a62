/*
 * Resumption frame for ProfileStateGatedCollector.emit. On resume it stores the result, sets the
 * sign bit of label and calls emit again with a null value and itself.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveInPlaceContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step counter; its sign bit is forced on at every resume.
     */
    public int label;
    public final ProfileStateGatedCollector collector;

    public SaveInPlaceContinuation(ProfileStateGatedCollector collector, Continuation completion) {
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
