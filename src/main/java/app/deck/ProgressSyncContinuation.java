/*
 * Resumes ApolloCacheDumper.dumpApolloCache, which takes only this object: the incoming value is
 * kept in result and the top bit of field is set first.
 */
package app.deck;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class ProgressSyncContinuation extends ContinuationBase {
    /**
     * savedOwner is not set in this class.
     */
    public ApolloCacheDumper savedOwner;
    public Object result;
    public final ApolloCacheDumper owner;
    public int field;

    public ProgressSyncContinuation(ApolloCacheDumper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.dumpApolloCache(this);
    }
}
