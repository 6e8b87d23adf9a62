package app.login2;

import app.completion.StateMachineCollector;

/**
 * Holds the resumed value and step label for one repository call.
 */
public final class ResendCodeContinuation extends xn.c_2 {
    public Object result;
    public int label;
    public final StateMachineCollector repository;

    public ResendCodeContinuation(StateMachineCollector repository, vn.e_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // OR-ing in the sign bit leaves the lower bits of label, the saved step, intact.
        return this.repository.a(null, this);
    }
}
