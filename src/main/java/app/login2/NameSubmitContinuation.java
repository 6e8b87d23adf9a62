package app.login2;

/**
 * Keeps result and label for one SuspendStep call between suspensions.
 */
public final class NameSubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep repository;

    public NameSubmitContinuation(SuspendStep suspendStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit leaves the saved step in label's lower bits.
        return this.repository.a(null, this);
    }
}
