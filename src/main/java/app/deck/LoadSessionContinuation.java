/*
 * Resumption state for CreateUserAccount.createUserAccount, which is re-entered with null and this
 * object after the incoming value is stored in result.
 */
package app.deck;

import app.content3.UserRegistration;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class LoadSessionContinuation extends ContinuationBase {
    /**
     * This class never assigns savedOwner or registration.
     */
    public CreateUserAccount savedOwner;
    public UserRegistration registration;
    public Object result;
    public final CreateUserAccount owner;
    public int field;

    public LoadSessionContinuation(CreateUserAccount owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        field |= Integer.MIN_VALUE;
        return owner.createUserAccount(null, this);
    }
}
