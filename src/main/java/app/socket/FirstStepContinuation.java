/*
 * Resume point for StepProcessor.step, keeping the result, stateBits and two StepProcessor slots
 * across a suspension.
 */
package app.socket;

import coroutines.ContinuationBase;

import continuations.SuspendContinuation;

public final class FirstStepContinuation extends ContinuationBase {
    public final StepProcessor owner;

    /**
     * This class never assigns these two fields; they are only kept here for whoever fills them.
     */
    public StepProcessor nextStep;
    public StepProcessor previousStep;
    public int stateBits;
    public Object result;

    public FirstStepContinuation(StepProcessor step, SuspendContinuation completion) {
        super(completion);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.step(this);
    }
}
