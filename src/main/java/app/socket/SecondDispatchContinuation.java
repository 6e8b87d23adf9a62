/*
 * Second resume point for MultiStepCollector.emit, alike in shape to DispatchContinuation but a
 * separate type.
 */
package app.socket;

import app.flow.MultiStepCollector;

import continuations.SuspendContinuation;

import coroutines.ContinuationBase;

public final class SecondDispatchContinuation extends ContinuationBase {
    public Object result;
    public int stateBits;

    public final MultiStepCollector target;

    public SecondDispatchContinuation(MultiStepCollector collector, SuspendContinuation completion) {
        super(completion);
        this.target = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of stateBits is set and the lower bits are kept. emit then runs again
        // with null and this object.
        this.stateBits |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
