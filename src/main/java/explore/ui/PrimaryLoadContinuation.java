/*
 * Continuation for ExploreSearchFlowLambda.emit holding only a result and a label; resuming it
 * records the result, sets the label's top bit and calls emit again with itself.
 */
package explore.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrimaryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExploreSearchFlowLambda owner;

    public PrimaryLoadContinuation(ExploreSearchFlowLambda owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
