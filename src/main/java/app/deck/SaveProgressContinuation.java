/*
 * Resumes TranscriptSyncHandler.emit: stores the value passed to invokeSuspend in result and calls
 * emit again, passing null and this object.
 */
package app.deck;

import app.tips.TranscriptSyncHandler;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class SaveProgressContinuation extends ContinuationBase {
    public Object result;
    public final TranscriptSyncHandler owner;
    public int field;

    public SaveProgressContinuation(TranscriptSyncHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // A field that is already negative is unchanged, since its top bit is already set.
        field |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
