package app.lambdas;

import app.profile.question.CaseFlowCollector;

import continuations.Continuation2;

import suspending.ContinuationBase;

public final class ResultContinuationB extends ContinuationBase {
    public Object result;

    public int resultState;

    public final CaseFlowCollector collector;

    public ResultContinuationB(CaseFlowCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value. Setting the sign bit leaves the low bits of resultState
        // unchanged.
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
