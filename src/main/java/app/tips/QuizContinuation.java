/*
 * Resume state used by TranscriptSyncHandler's emit. When resumed it keeps the value in result,
 * flags the top bit of label, and calls emit again with a null value.
 */
package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuizContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranscriptSyncHandler owner;

    public QuizContinuation(TranscriptSyncHandler owner, Continuation current) {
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
