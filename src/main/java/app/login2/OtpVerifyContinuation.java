package app.login2;

/**
 * Keeps result and label for one SuspendStep call across resumptions.
 */
public final class OtpVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep repository;

    public OtpVerifyContinuation(SuspendStep suspendStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Only label's sign bit was set; lower bits keep the saved step.
        return this.repository.a(null, this);
    }
}
