/*
 * Suspension state for ExploreSearchFlowLambda.emit: stores the resumed result and label, then
 * re-enters emit with a null value and itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// 续体
public final class ProgressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExploreSearchFlowLambda source;

    public ProgressContinuation(ExploreSearchFlowLambda lambda, Continuation continuation) {
        super(continuation);
        this.source = lambda;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR with Integer.MIN_VALUE keeps the low bits, e.g. 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
