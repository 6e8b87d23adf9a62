/*
 * Resume point for ForwardingTarget.forward: it stores the resumed result, sets the top bit of
 * stateBits, and re-enters forward with null and itself.
 */
package app.socket;

import continuations.SuspendContinuation;

import coroutines.ContinuationBase;

public final class ForwardingContinuation extends ContinuationBase {
    public Object result;
    public int stateBits;

    public final ForwardingTarget target;

    public ForwardingContinuation(ForwardingTarget target, SuspendContinuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return target.forward(null, this);
    }
}
