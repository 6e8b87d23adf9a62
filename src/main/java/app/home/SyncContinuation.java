/*
 * Resume record for a MultiStepCollector: it keeps the resumed value and re-enters the owner
 * through emit rather than invoke, passing itself.
 */
package app.home;

import app.flow.MultiStepCollector;
import continuations.ContinuationBase;
import coroutines.Continuation2;

public final class SyncContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MultiStepCollector owner;

    public SyncContinuation(MultiStepCollector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object superSuspendArg) {
        result = superSuspendArg;
        // Sets only the sign bit, so label 2 becomes 2 | Integer.MIN_VALUE and the low bits
        // survive.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
