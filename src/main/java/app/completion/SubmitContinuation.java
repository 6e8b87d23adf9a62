/*
 * Stores the resumed result and step label for a suspended StateMachineCollector.emit call, and
 * calls emit again with itself when resumed.
 */
package app.completion;

import continuations.ContinuationBase;
import coroutines.Continuation2;

public final class SubmitContinuation extends ContinuationBase {
    public Object result;

    public int label;
    public final StateMachineCollector owner;

    public SubmitContinuation(StateMachineCollector coroutine, Continuation2 completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label; the lower bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
