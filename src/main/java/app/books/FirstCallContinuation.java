/*
 * Keeps the resume state for one suspending call of a StateMachineLambda. On resume it stores the
 * value in result and sets the top bit of label, then re-enters the owner's invokeSuspend with a
 * null first argument and this continuation.
 */
package app.books;

import app.coroutine2.StateMachineLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineLambda owner;

    public FirstCallContinuation(StateMachineLambda owner, Continuation current) {
        super(current);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.owner.invokeSuspend(null, this);
    }
}
