/*
 * Resume state for a suspend call on a StateMachineCollector. result receives the value the call
 * resumes with, and label marks the step to continue from.
 */
package app.login2;

import app.completion.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendOtpContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector service;

    public SendOtpContinuation(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.service = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function it is being resumed.
        this.label |= 0x80000000;
        // Calls back into the collector, passing itself, so that the suspended call picks up where
        // label points.
        return this.service.invoke(null, this);
    }
}
