package app.login2;

import app.completion.StateMachineCollector;

/**
 * Keeps the resumed value and label for one repository call between suspensions.
 */
public final class LoginEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector repository;

    public LoginEmailContinuation(StateMachineCollector repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Only label's sign bit changed; the lower bits still name the saved step.
        return this.repository.a(null, this);
    }
}
