/*
 * Holds the suspended state of a SuspendCaseInvoker call. On resume it stores the incoming result
 * and flags label, then re-enters the owner's invoke with itself as the continuation.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SlideRepoContinuationG extends ContinuationImpl {
    public final SuspendCaseInvoker owner;
    public int label;
    public Object result;

    public SlideRepoContinuationG(SuspendCaseInvoker owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the call as a resumption of the suspended invoke.
        this.label |= 0x80000000;
        // Whatever invoke returns, including COROUTINE_SUSPENDED when it suspends again, goes
        // straight back to the resumer.
        return this.owner.invoke(null, this);
    }
}
