/*
 * Resume state for a TranscriptSyncHandler emit call. On resume it stores the value in result and
 * sets the top bit of label, then calls emit again with null and this continuation.
 */
package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LearnContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranscriptSyncHandler owner;

    public LearnContinuation(TranscriptSyncHandler owner, Continuation current) {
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
