/*
 * Continuation for ExploreSearchFlowLambda.emit that stores the delivered result, a FlowCollector
 * and a label, and re-enters emit with itself when resumed.
 */
package explore.ui;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector flow;
    public final ExploreSearchFlowLambda owner;

    public FlowLoadContinuation(ExploreSearchFlowLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Whatever emit returns is handed straight back to the code that resumed this
        // continuation.
        return this.owner.emit(null, this);
    }
}
