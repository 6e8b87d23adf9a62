package app.ui.effects;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.focus.FocusRequester;
import app.util.CoroutineScope;
import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * Requests focus on the OTP field only when the captured flag is set; with the flag false a run
 * just returns Unit.
 */
public final class RequestOtpFocusEffect extends ContinuationImpl implements Function2 {
    public final boolean requestFocus;
    public final FocusRequester otpFocusRequester;

    public RequestOtpFocusEffect(boolean requestFocus, FocusRequester otpFocusRequester, Continuation continuation) {
        super(2, continuation);
        this.requestFocus = requestFocus;
        this.otpFocusRequester = otpFocusRequester;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RequestOtpFocusEffect(requestFocus, otpFocusRequester, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((RequestOtpFocusEffect) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        if (requestFocus) {
            // An IllegalStateException from the request is logged and swallowed so the effect
            // still completes; other exceptions propagate.
            try {
                otpFocusRequester.requestFocus();
            } catch (IllegalStateException exception) {
                Timber.a.error("Failed to set focus to OTP text field", exception);
            }
        }
        return Unit.INSTANCE;
    }
}
