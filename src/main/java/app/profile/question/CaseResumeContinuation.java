/*
 * Continuation that resumes a suspended CaseFlowCollector.emit: it keeps the delivered result,
 * flags label and calls emit once more with itself.
 */
package app.profile.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaseResumeContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final CaseFlowCollector collector;

    public CaseResumeContinuation(CaseFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before emit is re-entered, because emit gets null in place of the value.
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
