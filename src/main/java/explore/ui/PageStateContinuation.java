/*
 * Continuation for ExploreSearchFlowLambda.emit: keeps the resumed result, label and a collector
 * slot, then calls emit again with null and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import flows.FlowCollector;

// 续体
public final class PageStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Left null by the constructor until something assigns it.
     */
    public FlowCollector collector;
    public final ExploreSearchFlowLambda source;

    public PageStateContinuation(ExploreSearchFlowLambda lambda, Continuation continuation) {
        super(continuation);
        this.source = lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
