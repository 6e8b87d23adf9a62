/*
 * Resume state for a CaseFlowCollector emit. The resumed value is stored in result and label gets
 * its top bit set, leaving the lower bits intact, before emit is re-entered with a null value.
 */
package app.tips;

import app.profile.question.CaseFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewingLaunchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector owner;

    public ViewingLaunchContinuation(CaseFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
