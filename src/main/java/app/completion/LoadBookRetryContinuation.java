/*
 * Carries the state of a suspended MultiStepCollector.emit call: the resumed result, a step label
 * and a FlowCollector slot. When resumed, it hands itself back to emit.
 */
package app.completion;

import app.flow.MultiStepCollector;
import continuations.ContinuationBase;
import coroutines.Continuation2;
import flow.FlowCollector;

public final class LoadBookRetryContinuation extends ContinuationBase {
    /**
     * Slot for a FlowCollector kept across a suspension; nothing here assigns it.
     */
    public FlowCollector book;
    public Object result;

    public int label;
    public final MultiStepCollector loader;

    public LoadBookRetryContinuation(MultiStepCollector coroutine, Continuation2 completion) {
        super(completion);
        this.loader = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low step bits before the loader reads them
        // through this object.
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }
}
