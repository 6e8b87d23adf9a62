/*
 * Resume hook for a StateMachineCollector. The resumed value goes into result and the sign bit is
 * set in labelBits, turning 1 into -2147483647. The collector is then invoked again with null and
 * this object.
 */
package app.home;

import app.completion.StateMachineCollector;

import vn.e_2;
import xn.c_2;

public final class ForwardingContinuation extends c_2 {
    public final StateMachineCollector delegate;
    public int labelBits;
    public Object result;

    public ForwardingContinuation(StateMachineCollector stateMachineCollector, e_2 continuation) {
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
