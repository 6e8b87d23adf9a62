/*
 * Continuation for MultiStepCollector.emit. When resumed, it stores the incoming value in result
 * and sets the sign bit of label while the lower bits keep the resume point. It then re-enters
 * emit with a null value and itself.
 */
package app.account.settings;

import app.flow.MultiStepCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FourthSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MultiStepCollector this$0;

    public FourthSuspendContinuation(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
