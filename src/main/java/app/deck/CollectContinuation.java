/*
 * Resumption state for ExploreStackLoader.fetchCards, which is called again with null and this
 * object once the incoming value is stored in result.
 */
package app.deck;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class CollectContinuation extends ContinuationBase {
    /**
     * This class never sets source, item, collected or mapped.
     */
    public Object source;
    public Object item;
    public ArrayList collected;
    public ArrayList mapped;
    public Object result;
    public final ExploreStackLoader owner;
    public int field;

    public CollectContinuation(ExploreStackLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.fetchCards(null, this);
    }
}
