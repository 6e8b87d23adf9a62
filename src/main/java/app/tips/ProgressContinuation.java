/*
 * Holds resume state for a TranscriptSyncHandler emit. Resuming records the value in result, sets
 * label's top bit, and re-enters emit with null and this continuation.
 */
package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranscriptSyncHandler owner;

    public ProgressContinuation(TranscriptSyncHandler owner, Continuation current) {
        super(current);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
