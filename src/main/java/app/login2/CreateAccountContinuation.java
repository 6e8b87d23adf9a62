package app.login2;

import app.completion.StateMachineCollector;

/**
 * Carries result and label for one repository call across resumptions.
 */
public final class CreateAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector repository;

    public CreateAccountContinuation(StateMachineCollector repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The OR sets only the sign bit, so label's lower bits keep the saved step.
        return this.repository.a(null, this);
    }
}
