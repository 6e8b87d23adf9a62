/*
 * A frame for resuming NextUpCollector.emit that keeps the resume result plus flow and value
 * slots. On resume it marks label with its sign bit, calls the owner's emit with this frame and
 * returns whatever emit returns.
 */
package app.ui.handlers;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationBase;
import app.flow.FlowCollector;

public final class LoadContinuation extends ContinuationBase {

    public Object result;

    public int label;

    public FlowCollector flow;

    public Object value;

    public final NextUpCollector owner;


    public LoadContinuation(NextUpCollector nextUpCollector, Continuation completion) {
        super(completion);
        owner = nextUpCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        label = i | Integer.MIN_VALUE;
        // emit always gets null first and this frame second.
        return owner.emit(null, this);
    }
}
