/*
 * Resumes a suspended SwitchingCollector call by handing control back to the owner's a method,
 * passing this continuation as its state holder.
 */
package app.coroutine2;

import explore.ui.SwitchingCollector;

public final class ResumeWrappedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public ResumeWrappedContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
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
