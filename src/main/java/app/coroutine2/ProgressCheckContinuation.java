/*
 * Keeps the resume state of a SuspendCaseInvoker call: result holds the value a resume delivers
 * and label holds the current step.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ProgressCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaseInvoker owner;

    public ProgressCheckContinuation(SuspendCaseInvoker suspendCaseInvoker, Continuation continuation) {
        super(continuation);
        this.owner = suspendCaseInvoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the step bits are kept, then owner.invoke is re-entered with
        // null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
