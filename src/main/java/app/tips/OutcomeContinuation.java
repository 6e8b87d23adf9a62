/*
 * Resume state for a TipFlowCollector emit call. It also carries a FlowCollector slot, collector,
 * which nothing here assigns. On resume the value goes into result and label's top bit is set
 * before emit is called again with null.
 */
package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class OutcomeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final TipFlowCollector outer;

    public OutcomeContinuation(TipFlowCollector outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.outer.emit(null, this);
    }
}
