package app.tips;

import app.flow.MultiStepCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resume state for a MultiStepCollector emit call. It has extra collector and section slots that
 * nothing here sets. On resume the value goes into result and label's top bit is set before emit
 * is called again with null.
 */
public final class SectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public TipSection section;
    public final MultiStepCollector outer;

    public SectionContinuation(MultiStepCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.outer.emit(null, this);
    }
}
