/*
 * Resume state for a TranscriptSyncHandler emit. Resuming saves the value in result and marks
 * label's top bit, then hands this continuation back to emit with a null value.
 */
package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowTipContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranscriptSyncHandler owner;

    public ShowTipContinuation(TranscriptSyncHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
