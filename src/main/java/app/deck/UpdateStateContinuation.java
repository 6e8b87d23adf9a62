/*
 * Resumes VersionChecker.checkForUpdate, which takes only this object: the incoming value is
 * stored in result and field gets its top bit set first.
 */
package app.deck;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class UpdateStateContinuation extends ContinuationBase {
    /**
     * savedOwner is not set in this class.
     */
    public VersionChecker savedOwner;
    public Object result;
    public final VersionChecker owner;
    public int field;

    public UpdateStateContinuation(VersionChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.checkForUpdate(this);
    }
}
