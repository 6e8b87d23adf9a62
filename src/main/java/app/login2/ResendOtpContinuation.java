/*
 * Keeps the progress of a suspend call on a StateMachineCollector so that it can resume. label
 * records the point where it stopped, and result holds the value it was resumed with.
 */
package app.login2;

import app.completion.StateMachineCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResendOtpContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector service;

    public ResendOtpContinuation(StateMachineCollector stateMachineCollector, Continuation continuation) {
        super(continuation);
        this.service = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the suspend function it is being resumed.
        this.label |= 0x80000000;
        // Re-enters the collector's invoke with this object, and that call reads label and result
        // to carry on.
        return this.service.invoke(null, this);
    }
}
