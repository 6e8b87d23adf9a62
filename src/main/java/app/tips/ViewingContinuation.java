/*
 * Resume state for a CaseFlowCollector emit call. On resume it keeps the value in result and sets
 * label's top bit, then calls the owner's emit again with null and this continuation.
 */
package app.tips;

import app.profile.question.CaseFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector owner;

    public ViewingContinuation(CaseFlowCollector owner, Continuation current) {
        super(current);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
