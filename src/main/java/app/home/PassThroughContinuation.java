/*
 * Continuation passed back into a StateMachineCollector. On resumption it saves the value in
 * result and sets the top bit of labelBits, so 1 becomes -2147483647. It then calls the collector
 * with null and itself.
 */
package app.home;

import app.completion.StateMachineCollector;

import vn.e_2;
import xn.c_2;

public final class PassThroughContinuation extends c_2 {
    public final StateMachineCollector delegate;
    public int labelBits;
    public Object result;

    public PassThroughContinuation(StateMachineCollector stateMachineCollector, e_2 continuation) {
        super(continuation);
        this.delegate = stateMachineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
