/*
 * Resume state for one call into a StateMachineLambda. It records the resumed value in result and
 * flags label's top bit, then hands this continuation back to the owner's invokeSuspend, passing
 * null as its first argument.
 */
package app.books;

import app.coroutine2.StateMachineLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda owner;

    public ThirdCallContinuation(StateMachineLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(null, this);
    }
}
