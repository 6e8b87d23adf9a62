/*
 * Resume object for a StateMachineCollector call. It records the resumed value in result and sets
 * the sign bit of labelBits, changing 1 to -2147483647. It then re-invokes the collector with null
 * and itself.
 */
package app.home;

import app.completion.StateMachineCollector;

import vn.e_2;
import xn.c_2;

public final class StateCallContinuation extends c_2 {
    public final StateMachineCollector delegate;
    public int labelBits;
    public Object result;

    public StateCallContinuation(StateMachineCollector stateMachineCollector, e_2 continuation) {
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
