/*
 * Resume state for a MultiStepCollector emit call. When resumed it saves the value in result and
 * marks label's top bit, then calls the outer collector's emit again with a null value and this
 * continuation.
 */
package app.tips;

import app.flow.MultiStepCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChoiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiStepCollector outer;

    public ChoiceContinuation(MultiStepCollector outer, Continuation continuation) {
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
