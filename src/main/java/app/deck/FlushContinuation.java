/*
 * Resumes SignOutUseCase.execute by storing the incoming value in result and calling execute again
 * with null and this object.
 */
package app.deck;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class FlushContinuation extends ContinuationBase {
    public SignOutUseCase savedOwner;
    public Object result;
    public final SignOutUseCase owner;
    public int field;

    public FlushContinuation(SignOutUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // A field of 2 becomes -2147483646 after the OR.
        field |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
