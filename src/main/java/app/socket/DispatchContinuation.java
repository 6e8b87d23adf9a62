/*
 * Resume point for a suspended MultiStepCollector.emit call, holding the resumed result and
 * stateBits between suspensions.
 */
package app.socket;

import app.flow.MultiStepCollector;

import continuations.SuspendContinuation;

import coroutines.ContinuationBase;

public final class DispatchContinuation extends ContinuationBase {
    public Object result;
    public int stateBits;

    public final MultiStepCollector target;

    public DispatchContinuation(MultiStepCollector collector, SuspendContinuation completion) {
        super(completion);
        this.target = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit and keeps the lower bits. emit is re-entered with null and
        // this object.
        this.stateBits |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
