package app.login2;

/**
 * Per-call record of resumed value and label for the SuspendStep call.
 */
public final class AccountSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep repository;

    public AccountSyncContinuation(SuspendStep suspendStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Only label's sign bit changed; its lower bits still hold the saved step.
        return this.repository.a(null, this);
    }
}
