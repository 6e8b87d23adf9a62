/*
 * A coroutine body for a Compose effect that asks the OTP FocusRequester for focus when its
 * requestFocus flag is true. create copies the flag and the requester into a fresh instance bound
 * to a new continuation. invoke runs that instance at once with Unit, and the body returns Unit
 * without suspending.
 */
package app.ui.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class RequestOtpFocusEffect extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(result);
        // When the flag is false, the run does nothing.
        if (requestFocus) {
            try {
                otpFocusRequester.requestFocus();
            } catch (IllegalStateException exception) {
                Timber.e(exception, "Failed to set focus to OTP text field");
            }
        }
        return Unit.INSTANCE;
    }
}
