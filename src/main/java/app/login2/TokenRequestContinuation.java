package app.login2;

import app.completion.StateMachineCollector;

/**
 * Keeps result and label for one repository call across resumptions.
 */
public final class TokenRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector repository;

    public TokenRequestContinuation(StateMachineCollector repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Only the sign bit of label was set, so the lower bits still hold the saved step.
        return this.repository.a(null, this);
    }
}
