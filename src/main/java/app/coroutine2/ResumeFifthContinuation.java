/*
 * Resumes a suspended SuspendCaseInvoker call by handing control back to the owner's a method with
 * this continuation.
 */
package app.coroutine2;

public final class ResumeFifthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaseInvoker owner;

    public ResumeFifthContinuation(SuspendCaseInvoker suspendCaseInvoker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendCaseInvoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument, so the resumed value travels only in result.
        return this.owner.a(null, this);
    }
}
