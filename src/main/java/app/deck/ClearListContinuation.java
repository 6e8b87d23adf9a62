/*
 * Resumption state for ExploreStackLoader.fetchForYouStack, which is re-entered with null, 0 and
 * this object after the incoming value is kept in result.
 */
package app.deck;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class ClearListContinuation extends ContinuationBase {
    public Object result;
    public final ExploreStackLoader owner;
    public int field;

    public ClearListContinuation(ExploreStackLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // A field of 0 becomes -2147483648 here.
        field |= Integer.MIN_VALUE;
        return owner.fetchForYouStack(null, 0, this);
    }
}
