package app.deck;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class MergeContinuation extends ContinuationBase {
    public ContentAction action;
    public ContentAction previousAction;
    public Object result;
    public final ContentActionUseCase owner;
    public int field;

    public MergeContinuation(ContentActionUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores value and sets the sign bit of field, then calls owner.fetch with null first.
     * Only the owner fills action and previousAction.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
