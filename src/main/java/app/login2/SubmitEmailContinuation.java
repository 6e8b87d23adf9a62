package app.login2;

import app.completion.StateMachineCollector;

/**
 * Per-call record of the resumed value and step label for the repository call.
 */
public final class SubmitEmailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachineCollector repository;

    public SubmitEmailContinuation(StateMachineCollector repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Setting only the sign bit keeps the saved step in label's lower bits.
        return this.repository.a(null, this);
    }
}
