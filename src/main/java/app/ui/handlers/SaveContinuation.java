/*
 * Saves the resume result for a StateMachineLambda, sets the sign bit of label and re-enters the
 * owner's invokeSuspend with null and this frame.
 */
package app.ui.handlers;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationBase;
import app.coroutine2.StateMachineLambda;

public final class SaveContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public final StateMachineLambda owner;


    public SaveContinuation(StateMachineLambda stateMachineLambda, Continuation completion) {
        super(completion);
        owner = stateMachineLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // ORing with Integer.MIN_VALUE leaves the other bits alone, so 1 becomes 0x80000001.
        label = i | Integer.MIN_VALUE;
        return owner.invokeSuspend(null, this);
    }
}
