/*
 * Holds the suspended state of a StateMachineLambda call. On resume it stores the incoming result
 * and flags label, then re-enters the owner's invokeSuspend with itself as the continuation.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ActionContinuationE extends ContinuationImpl {
    public final StateMachineLambda owner;
    public int label;
    public Object result;

    public ActionContinuationE(StateMachineLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the call as a resumption of the suspended invokeSuspend.
        this.label |= 0x80_00_00_00;
        // Whatever the owner returns, including COROUTINE_SUSPENDED when it suspends again, goes
        // straight back to the resumer.
        return owner.invokeSuspend(null, this);
    }
}
