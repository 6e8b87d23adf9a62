package app.tips;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resume state for a TipFlowCollector emit. It carries collector, section and seenFlag slots that
 * are not assigned here. Resuming stores the value in result, sets label's top bit, and re-enters
 * emit with null and this continuation.
 */
public final class SectionFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public TipSection section;
    public boolean seenFlag;
    public final TipFlowCollector outer;

    public SectionFlowContinuation(TipFlowCollector outer, Continuation continuation) {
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
