/*
 * Continuation for ExploreSearchFlowLambda.emit with a result and a label only; on resume it
 * stores the result, marks the label's top bit and re-enters emit with itself.
 */
package explore.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TertiaryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExploreSearchFlowLambda owner;

    public TertiaryLoadContinuation(ExploreSearchFlowLambda owner, Continuation completion) {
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
