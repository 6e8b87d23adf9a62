/*
 * Holds the suspended state of a CaseFlowCollector.emit call. When resumed, it stores the result,
 * sets the top bit of resultState, and calls emit again with null and this frame.
 */
package app.lambdas;

import app.profile.question.CaseFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuationA extends ContinuationImpl {
    public Object result;

    public int resultState;

    public final CaseFlowCollector collector;

    public ResultContinuationA(CaseFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the other bits of resultState are
        // kept.
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
