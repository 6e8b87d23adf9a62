/*
 * Resume state for a StateMachineLambda call. The resumed value is kept in result, and the owner's
 * invokeSuspend is re-entered with this continuation instead of the value.
 */
package app.books;

import app.coroutine2.StateMachineLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda owner;

    public SecondCallContinuation(StateMachineLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit and leaves the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(null, this);
    }
}
