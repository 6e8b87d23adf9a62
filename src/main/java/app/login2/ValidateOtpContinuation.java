/*
 * Continuation that keeps a StateMachineCollector's suspended call alive between steps. It stores
 * the resumed value in result and the resume point in label.
 */
package app.login2;

import app.completion.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateOtpContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector service;

    public ValidateOtpContinuation(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.service = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function it is being resumed.
        this.label |= 0x80000000;
        // Resumes by calling the collector again with this object, which supplies the saved label
        // and result.
        return this.service.invoke(null, this);
    }
}
