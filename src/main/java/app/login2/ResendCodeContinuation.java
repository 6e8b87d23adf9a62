package app.login2;

import app.completion.StateMachineCollector;

/**
 * Holds the resumed value and step label for one repository call.
 */
public final class ResendCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector repository;

    public ResendCodeContinuation(StateMachineCollector repository, kotlin.coroutines.Continuation continuation) {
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
