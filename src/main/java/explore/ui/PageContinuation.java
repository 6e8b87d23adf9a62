/*
 * Continuation for ExploreSearchFlowLambda.emit: saves the resumed result and label, then calls
 * emit again with a null value and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// 续体
public final class PageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExploreSearchFlowLambda source;

    public PageContinuation(ExploreSearchFlowLambda lambda, Continuation continuation) {
        super(continuation);
        this.source = lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Bit 31 is set and the lower bits stay, e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
