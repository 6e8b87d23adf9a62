package app.login2;

/**
 * Holds the resumed value and label for one SuspendStep call.
 */
public final class OtpResendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep repository;

    public OtpResendContinuation(SuspendStep suspendStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend call picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The sign bit is the only bit set, so the saved step survives in label.
        return this.repository.a(null, this);
    }
}
