/*
 * Resume point for the static StepProcessor.process, carrying the result, stateBits and two
 * StepProcessor slots.
 */
package app.socket;

import coroutines.ContinuationBase;

import continuations.SuspendContinuation;

public final class SecondStepContinuation extends ContinuationBase {
    public final StepProcessor owner;

    public StepProcessor nextStep;
    public StepProcessor previousStep;
    public int stateBits;
    public Object result;

    public SecondStepContinuation(StepProcessor step, SuspendContinuation completion) {
        super(completion);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // The owning step is passed in explicitly because process is static.
        return StepProcessor.process(owner, this);
    }
}
