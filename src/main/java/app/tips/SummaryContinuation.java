/*
 * Resume state for TranscriptSyncHandler's emit. The resumed value is held in result, the top bit
 * of label is set, and emit is re-entered with null and this continuation.
 */
package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranscriptSyncHandler owner;

    public SummaryContinuation(TranscriptSyncHandler owner, Continuation current) {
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
