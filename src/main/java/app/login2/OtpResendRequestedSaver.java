/*
 * Coroutine body that saves a LoginUiState's otpResendRequested flag into the view model's
 * SavedStateHandle under OTP_RESEND_REQUESTED_KEY. invoke casts its arguments, has create make an
 * instance that carries the state, and runs invokeSuspend on it, which writes the flag and
 * completes with Unit in one step, never suspending.
 */
package app.login2;

import com.landeto.redi.ui.screen.auth.login.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import up.CourseMapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OtpResendRequestedSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the incoming LoginUiState. It is null on any instance that create did
     * not produce.
     */
    public Object value;
    public final LoginViewModel viewModel;

    public OtpResendRequestedSaver(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OtpResendRequestedSaver otpResendRequestedSaver = new OtpResendRequestedSaver(this.viewModel, continuation);
        otpResendRequestedSaver.value = value;
        return otpResendRequestedSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpResendRequestedSaver) create((LoginUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure if the coroutine was resumed with one.
        kotlin.ResultKt.throwOnFailure(obj);
        LoginUiState loginUiState = (LoginUiState) this.value;
        PreferenceKey preferenceKey = PreferenceKey.OTP_RESEND_REQUESTED_KEY;
        final Boolean otpResendRequested = loginUiState.otpResendRequested;
        viewModel.getSavedStateHandle().set(preferenceKey.getKey(), otpResendRequested);
        return Unit.INSTANCE;
    }
}
