/*
 * Resume record for a StateMachineCollector step, holding the resumed value and a label and
 * handing itself back to the owner's invoke.
 */
package app.home;

import app.completion.StateMachineCollector;
import continuations.ContinuationBase;
import coroutines.Continuation2;

public final class DispatchContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StateMachineCollector owner;

    public DispatchContinuation(StateMachineCollector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object superSuspendArg) {
        result = superSuspendArg;
        // Sets the sign bit while keeping the low bits: label 3 becomes 3 | Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
